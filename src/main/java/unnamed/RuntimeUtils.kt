package unnamed

import kotlin.coroutines.coroutineContext

/** Calls into the runtime that the coroutine bodies written out in Kotlin make. */
object RuntimeUtils {
    /**
     * Waits for the next frame of the context's frame clock and gives [onFrame]'s answer for the
     * frame time in milliseconds.
     */
    @JvmStatic
    suspend fun awaitFrameTime(onFrame: (Long) -> Long): Long =
        FrameClock.of(coroutineContext).withFrameNanos { frameTimeNanos: Any? -> onFrame((frameTimeNanos as Long) / 1_000_000L) } as Long
}
