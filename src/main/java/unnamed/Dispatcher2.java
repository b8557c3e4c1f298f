/*
 * Keeps the registered callbacks and the dispatch state. addCallback moves a handler here from any
 * other dispatcher and refreshes the state. startGesture picks the newest enabled callback and
 * records it with the input and the first event in that state. dispatch hands a completed back to
 * the first attached entry. Both paths go through state, so update must run after every change to
 * observers.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Hands back events to the callbacks registered with it (Handler2): the newest enabled one takes
 * them. A callback comes in through addCallback and leaves through Handler2.detach.
 */
public final class Dispatcher2 implements OwnerHandle {
    /**
     * The linked set keeps registration order and ignores duplicates, so adding a handler twice
     * leaves one registration.
     */
    public final LinkedHashSet observers = new LinkedHashSet();
    public final DispatcherState state = new DispatcherState(this);
    /** What a completed back does when no callback takes it (the activity's own back). */
    public Runnable fallback;

    /** Registers handler here; one registered with another dispatcher leaves that one first. */
    public static void addCallback(Dispatcher2 dispatcher, Handler2 handler) {
        // Detaching first ensures a handler belongs to at most one dispatcher.
        handler.detach();
        handler.group = dispatcher;
        dispatcher.observers.add(handler);
        // The state is recomputed from observers after every addition.
        dispatcher.state.update();
    }

    /**
     * A completed back that a registration hands on (ActionBridge, kind 2): the newest enabled
     * callback takes it.
     */
    @Override
    public final void dispatch(CallbackRegistry registry) {
        // With nothing attached, the back is not handed to any callback here.
        if (!this.state.attached.isEmpty()) {
            ((Handler2) this.state.attached.get(0)).onDetach();
        }
    }

    /**
     * A back gesture from input starts: it goes to the newest enabled callback, which is told with
     * the gesture's first event (a one-shot back has none and is told only when it completes).
     */
    public final void startGesture(Cancellable input, Event2 event) {
        // The chosen callback is recorded before any event is delivered, so later events of this
        // gesture go to the same one.
        Handler2 callback = this.state.enabledCallback(-1);
        this.state.input = input;
        this.state.current = callback;
        this.state.mode = -1;
        this.state.pending = event;
        // A one-shot back has a null event, so the callback is told nothing yet.
        if (callback != null && event != null) {
            callback.onRemove(event);
        }
    }
}
