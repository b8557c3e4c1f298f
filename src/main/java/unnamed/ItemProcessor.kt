/*
 * Holds an observable state seeded with initial and exposes it through getValue. process checks
 * that every step is non-null, and in all cases it then marks itself not done and passes the
 * current state value to output, along with whether the coroutine is still active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class ItemProcessor(
    val items: List<ProcessingStep>,
    initial: Any?,
    val config: ItemConfig,
    options: Any?,
    val output: (FontResult) -> Unit,
    extra: Any?
) : AnimationStateHolder<Any?> {

    val state: MutableState<Any?> = SnapshotMutableState.mutableStateOf(initial)

    override fun getValue(): Any? = state.value

    var done: Boolean = true

    suspend fun process() {
        try {
            val count = items.size
            // The first null step throws, which skips the remaining checks but still runs the
            // finally block.
            for (i in 0 until count) {
                // every step has to be present
                items[i]!!
            }
        } finally {
            // This is read inside finally, so a cancelled coroutine reports false here.
            val a0 = coroutineContext.isActive
            done = false
            output(FontResult(state.value, a0))
        }
    }
}
