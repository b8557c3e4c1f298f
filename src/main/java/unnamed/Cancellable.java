/*
 * Base class for a callback attached to a Dispatcher2. cancel() needs a dispatcher: if this
 * callback is the dispatcher state's current input in mode -1, it ends that gesture, then it
 * clears added.
 */
package unnamed;

public abstract class Cancellable {
    /**
     * Must be set before cancel(); when it is null, cancel() only passes its message to rc.q.
     */
    public Dispatcher2 dispatcher;
    public boolean added;

    public void onAddedChanged(boolean added2) {
    }

    public final void cancel() {
        Dispatcher2 dispatcher2 = this.dispatcher;
        if (dispatcher2 != null) {
            if (!this.added) {
                // A callback that is not marked added first starts a gesture at the dispatcher with
                // null, and then torn down.
                dispatcher2.startGesture(this, null);
            }
            DispatcherState dispatcherState = dispatcher2.state;
            Runnable fallback = dispatcher2.fallback;
            // The gesture ends only when this object is the state's input and mode is -1. Current,
            // mode and input are reset before the slot's onDetach or the fallback runs.
            if (equals(dispatcherState.input) && -1 == dispatcherState.mode) {
                Handler2 slot = dispatcherState.current;
                if (slot == null) {
                    slot = dispatcherState.enabledCallback(-1);
                }
                dispatcherState.current = null;
                dispatcherState.mode = 0;
                dispatcherState.input = null;
                if (slot == null) {
                    fallback.run();
                } else {
                    slot.onDetach();
                }
                dispatcherState.pending = null;
            }
            this.added = false;
            return;
        }
        rc.q("This input is not added to any dispatcher.");
    }
}
