/*
 * Forwards one sensor event to the repository's trackEvent, combining the event's fields with the
 * caller's values and the provider's current value.
 */
package unnamed

class MeasurementInvoker(
    private val repository: WeatherRepository2,
    private val provider: ColorSpaces,
) {
    /**
     * The provider's value is cast to Float?, so null passes through and any other non-Float value
     * throws.
     */
    suspend operator fun invoke(
        createdAt: Long,
        event: SensorEvent2,
        amplitude: Double,
        durationMs: Long?,
        intensity: PointKind?,
        initialLatitude: Long?,
        endLatitude: Long?,
    ): Any? =
        repository.trackEvent(
            createdAt,
            event.category,
            event.timestamp,
            amplitude,
            event.magnitude,
            event.intensity,
            event.duration,
            durationMs,
            provider.current() as Float?,
            intensity,
            initialLatitude,
            endLatitude,
        )
}
