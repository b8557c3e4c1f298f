/*
 * The when has only an else branch, so every kind returns the frame time unchanged.
 */
package unnamed

/** What a frame callback gives for a frame time: kind 0 the time itself. */
class FrameTimeMapper(private val kind: Int) : (Long) -> Long {
    override fun invoke(frameTimeMillis: Long): Long = when (kind) {
        else -> frameTimeMillis
    }
}
