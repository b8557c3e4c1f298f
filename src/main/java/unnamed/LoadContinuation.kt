package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

// Suspend block shared by several call sites; [kind] selects which body runs.
class LoadContinuation(
    handler: Any?,
    var input: Any?,
    val target: Any?,
    val flag: Boolean,
    val extra: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    var handler: Any? = handler

    constructor(flag: Boolean, progress: FloatStateHolder, source: MutableState<*>) :
        this(null, null, progress, flag, source, 1)

    /** Java callers pass the (unused) completion last, as for the project's other suspend blocks. */
    constructor(flag: Boolean, progress: FloatStateHolder, source: MutableState<*>, completion: Continuation<Any?>?) :
        this(flag, progress, source)

    /**
     * Kinds 0 to 3 pick a body and any other value runs applyBatch; each body casts handler,
     * input, target and extra to the types its constructor supplied, so a mismatched kind fails
     * with a cast error.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // Only kind 1 has a creator (ChartSections); the others stand in src/excluded/java.
            else -> trackProgress()
        }
    }

    private suspend fun trackProgress(): Any? {
        val progress = target as FloatStateHolder
        val source = extra as MutableState<*>
        // With flag set, progress is only zeroed; otherwise this loops forever and ends only by
        // cancellation.
        if (flag) {
            progress.setValue(0f)
            return Unit
        }
        val last = Ref.ObjectRef<Any?>()
        // The last seen value is kept so each wait resumes only after the source changes from it.
        last.element = source.value
        while (true) {
            // A new sample is one that differs from the last seen; it becomes the last seen.
            SnapshotFlows.snapshotFlow { source.value }.first { value ->
                val changed = value != last.element
                last.element = value
                changed
            }
            val elapsed = Ref.LongRef()
            elapsed.element = -1L
            // Steps frame by frame until a step reports that it is done.
            do {
                val done = FrameClock.of(coroutineContext).withFrameNanos { frame: Any? ->
                    // The ring shows at full strength on the sample's first frame and fades out over
                    // PULSE_MILLIS; a newer sample ends this pulse so that the next one starts over.
                    val frameTimeNanos = frame as Long
                    if (elapsed.element < 0L) {
                        elapsed.element = frameTimeNanos
                    }
                    val fraction = (frameTimeNanos - elapsed.element) / (PULSE_MILLIS * 1_000_000f)
                    val finished = fraction >= 1f || source.value != last.element
                    progress.update(if (finished) 0f else 1f - fraction)
                    finished
                } as Boolean
            } while (!done)
        }
    }

    companion object {
        /** How long the ring of one sample fades (ChartSections keys the effect on it). */
        const val PULSE_MILLIS = 150f
    }
}
