/*
 * Runs one user scroll by a packed offset and reports how much of it was used. seekTo creates an
 * OffsetScroll, runWithScope runs it inside the scroll scope, and the result of scrollBy is stored
 * in consumed, which seekTo then wraps in AxisMath.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * A scroll by a packed offset that a scrollable axis runs in its scroll scope (runWithScope): the
 * offset goes through the nested-scroll scope as the user's (source 1); consumed keeps what was
 * used.
 */
class OffsetScroll(
    private val offset: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : SuspendBody() {
    @JvmField
    var consumed: Long = 0L

    override suspend fun run(receiver: Any?): Any? {
        // consumed stays 0 until run completes, so a seek whose body never runs reports zero used.
        consumed = (receiver as ScrollStepScope).scrollBy(offset, 1)
        return Unit
    }
}

/** The scroll logic the seeks of an axis (SuspendSeekJob.kt) run through: the axis state itself. */
val MapAxisState.scroller: MapAxisState get() = this

/**
 * Seeks the axis by the packed offset: one scroll of default priority through the nested-scroll
 * scope; gives the offset used (AxisMath).
 */
suspend fun MapAxisState.seekTo(offset: Long): Any? {
    val scroll = OffsetScroll(offset, null)
    runWithScope(InputMode.Default, scroll)
    return AxisMath(scroll.consumed)
}
