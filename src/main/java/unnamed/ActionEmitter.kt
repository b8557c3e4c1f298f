/*
 * Adapts an ActionScope action into a coroutine block whose scope carries compositeState and the
 * running coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun emitAction(
    compositeState: MutableValue<*>,
    scopedAction: suspend (ActionScope) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    scopedAction(ActionScope(compositeState, coroutineContext))
}
