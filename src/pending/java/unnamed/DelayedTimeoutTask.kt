package unnamed

private class DelayedTimeoutTask(
    private val variant: Int,
    private val action: TriFunction,
    private val gate: DensityGate,
    private val sample: LocationSample,
) {
    suspend fun run() {
        val source = sample.distance
        val meters = Meters(source)
        // The distance is wrapped as meters before the action receives it with the gate.
        action.invoke(gate, meters)
    }
}
