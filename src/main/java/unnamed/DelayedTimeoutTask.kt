package unnamed

// The decompiled name of the pointer change whose position the callback gets.
import unnamed.PointerInputChange as LocationSample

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

/** The long-press callback: it runs in the press scope with the position the pointer went down at. */
private typealias TriFunction = suspend DensityGate.(Meters) -> Unit

/** Where the pointer is (packed floats). */
private val LocationSample.distance: Long get() = position
