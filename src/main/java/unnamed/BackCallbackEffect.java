/*
 * Serves as all of FlowFactory.render's back-callback effects in one class, with kind choosing the
 * use at the call site. invoke copies the enabled flag onto the handler, and transform registers
 * the handler with the owner's back dispatcher and returns itself as the handle. dispose detaches
 * the handler, so leaving the composition unregisters it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The effects of FlowFactory.render: kind 0, after each composition, sets the back callback's
 * enabled flag as the call was given it; kind 1, on entering the composition, registers the
 * callback with the owner's back-event dispatcher, and hands itself back so that leaving takes it
 * out again.
 */
public final class BackCallbackEffect implements Function0, Transform, DisposeHandle {
    public final Owner owner;
    public final Handler2 handler;
    public final boolean enabled;
    public final int kind;

    public BackCallbackEffect(Owner owner, Handler2 handler, boolean enabled, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // enabled is fixed at construction, so each composition makes a new effect that carries
        // the current flag.
        this.handler.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Object transform(Object scope) {
        Dispatcher2.addCallback(this.owner.getBackDispatcher(), this.handler);
        // The handle returned is this object, and its dispose detaches the same handler.
        return this;
    }

    @Override
    public final void dispose() {
        this.handler.detach();
    }
}
