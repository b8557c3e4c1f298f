package unnamed

/**
 * Runs a single [WeatherRepository.compareSlots] call as a suspending block and returns its result.
 */
class WriteEntryCoroutine(
    private val repository: WeatherRepository,
    private val start: Long,
    private val end: Long,
    private val label: String,
    private val amount: Double,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Any exception from compareSlots reaches the caller unchanged.
        return repository.compareSlots(start, end, label, amount)
    }
}
