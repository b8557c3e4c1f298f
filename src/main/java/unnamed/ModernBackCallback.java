/*
 * Carries platform back events to the Dispatcher2 state held on the Cancellable input. A start
 * hands the gesture to the dispatcher and marks the input added. Progress reaches the dispatcher
 * only while this input owns its state. Invoking cancels the input. A cancel clears the owned
 * state and then notifies the handler that was current.
 */
package unnamed;

import android.os.SystemClock;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * The platform back callback from API 34 on, which follows the back gesture: its start and moves
 * go to the input's dispatcher (Dispatcher2) as Event2s, its end completes the input's back, and a
 * cancelled gesture tells the callback it went to.
 */
public final class ModernBackCallback implements OnBackAnimationCallback {
    public final Cancellable input;

    public ModernBackCallback(Cancellable input) {
        this.input = input;
    }

    /** The platform event as the dispatcher's; the platform gives no frame time before API 36. */
    private static Event2 event(BackEvent backEvent) {
        return new Event2(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge(), SystemClock.uptimeMillis());
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        Dispatcher2 dispatcher = this.input.dispatcher;
        dispatcher.startGesture(this.input, event(backEvent));
        this.input.added = true;
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        Dispatcher2 dispatcher = this.input.dispatcher;
        // Progress is dropped if the dispatcher tracks another input, or none, for example after
        // another gesture has started.
        if (this.input.equals(dispatcher.state.input)) {
            Event2 event = event(backEvent);
            // The latest event is kept as pending even when no handler is current, so it is not
            // lost while none is.
            dispatcher.state.pending = event;
            if (dispatcher.state.current != null) {
                dispatcher.state.current.onAdd(event);
            }
        }
    }

    @Override
    public final void onBackInvoked() {
        this.input.cancel();
    }

    @Override
    public final void onBackCancelled() {
        Dispatcher2 dispatcher = this.input.dispatcher;
        if (this.input.equals(dispatcher.state.input)) {
            DispatcherState state = dispatcher.state;
            Handler2 callback = state.current;
            // The handler is saved before the state is cleared and told only after every field is
            // reset, so it runs against an idle dispatcher with mode 0.
            state.current = null;
            state.mode = 0;
            state.input = null;
            state.pending = null;
            // A cancelled gesture also clears the added mark that onBackStarted set.
            this.input.added = false;
            if (callback != null) {
                callback.onAttach();
            }
        }
    }
}
