/*
 * Calls the wrapped suspending source with the given value as both of its arguments.
 */
package unnamed

class RangeCheckCoroutine(
    private val kind: Int,
    private val source: suspend (Long, Long) -> Unit,
) {
    suspend operator fun invoke(value: Long) {
        source(value, value)
    }
}
