/*
 * Forwards the scope, the optional handler and the continuation to handEvents. Whatever that
 * suspending call returns, including a suspension marker, goes back to the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A pointer input handler that hands every pointer event of the main pass on its node to handler
 * (Transform); with none, the events' changes are consumed (PointerBlocks.CONSUME).
 */
public final class PanelEvents implements PointerInputEventHandler {
    public final Transform handler;

    public PanelEvents(Transform handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return PanelPointersKt.handEvents(scope, this.handler, continuation);
    }
}
