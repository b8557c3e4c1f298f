/*
 * Opens the host's primary endpoint when kind is 0, otherwise the secondary.
 */
package unnamed

class ServiceStartJob(
    private val host: ServiceHost,
    private val kind: Int,
) {
    suspend fun run() {
        val ep = host.endpoints
        if (kind == 0) ep.primary.open() else ep.secondary.open()
    }
}
