/*
 * Wraps source.checkThresholds(threshold, timeoutMillis) as a no-argument suspend function
 * returning its result.
 */
package unnamed

class TimedSuspendingCall(
    private val source: WeatherRepository,
    private val threshold: Long,
    private val timeoutMillis: Double,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = source.checkThresholds(threshold, timeoutMillis)
}
