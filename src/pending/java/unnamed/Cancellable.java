package unnamed;

public abstract class Cancellable {
    public re1 dispatcher;
    public boolean added;

    public void onAddedChanged(boolean added2) {
    }

    /**
     * Detaches this callback. It throws if the callback was never added to a dispatcher.
     */
    public final void cancel() {
        re1 dispatcher2 = this.dispatcher;
        if (dispatcher2 != null) {
            if (!this.added) {
                // A callback that is not marked added is first passed to the dispatcher's f with
                // null, and then torn down.
                dispatcher2.f(this, null);
            }
            yk1 dispatcherState = (yk1) dispatcher2.f;
            q2 callbackAdapter = (q2) dispatcher2.e;
            // Only if this callback is the one the dispatcher currently tracks, with state -1, is
            // that state reset and finished.
            if (equals(dispatcherState.h) && -1 == dispatcherState.g) {
                vk1 slot = dispatcherState.f;
                if (slot == null) {
                    slot = dispatcherState.c(-1);
                }
                dispatcherState.f = null;
                dispatcherState.g = 0;
                dispatcherState.h = null;
                if (slot == null) {
                    ((lq1) callbackAdapter.f).a.run();
                } else {
                    slot.b();
                }
                dispatcherState.a.i(null, zk1.a);
            }
            this.added = false;
            return;
        }
        // Reached only when dispatcher is null.
        rc.q("This input is not added to any dispatcher.");
    }
}
