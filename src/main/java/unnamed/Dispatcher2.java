package unnamed;

import java.util.LinkedHashSet;

/**
 * Hands back events to the callbacks registered with it (Handler2): the newest enabled one takes
 * them. A callback comes in through addCallback and leaves through Handler2.detach.
 */
public final class Dispatcher2 implements OwnerHandle {
    public final LinkedHashSet observers = new LinkedHashSet();
    public final DispatcherState state = new DispatcherState(this);

    /** Registers handler here; one registered with another dispatcher leaves that one first. */
    public static void addCallback(Dispatcher2 dispatcher, Handler2 handler) {
        handler.detach();
        handler.group = dispatcher;
        dispatcher.observers.add(handler);
        dispatcher.state.update();
    }

    /**
     * A completed back that a registration hands on (ActionBridge, kind 2): the newest enabled
     * callback takes it.
     */
    @Override
    public final void dispatch(CallbackRegistry registry) {
        if (!this.state.attached.isEmpty()) {
            ((Handler2) this.state.attached.get(0)).onDetach();
        }
    }
}
