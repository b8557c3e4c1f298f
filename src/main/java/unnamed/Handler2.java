/*
 * Base for a member of a Dispatcher2 group. detach removes the member from the group's observer
 * set and from the DispatcherState lists, and setEnabled changes the flag; after either change the
 * state's update runs.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Handler2 {
    public ObserverHandle handle;
    public boolean enabled;
    public Dispatcher2 group;

    public final void detach() {
        Dispatcher2 dispatcher2 = this.group;
        // If the member has no group, or is no longer in the observer set, detach stops here, so a
        // second detach does nothing.
        if (dispatcher2 == null || !((LinkedHashSet) dispatcher2.observers).remove(this)) {
            return;
        }
        DispatcherState dispatcherState = (DispatcherState) dispatcher2.state;
        // If this member is the state's current one, onAttach runs first when mode is -1, and then
        // current, mode and pending are reset.
        if (equals(dispatcherState.current)) {
            if (dispatcherState.mode == -1) {
                onAttach();
            }
            dispatcherState.current = null;
            dispatcherState.mode = 0;
            dispatcherState.pending = null;
        }
        dispatcherState.attached.remove(this);
        dispatcherState.detached.remove(this);
        this.group = null;
        dispatcherState.update();
    }

    public final void setEnabled(boolean z) {
        // An unchanged value returns without an update; with no group, only the flag changes.
        if (this.enabled != z) {
            this.enabled = z;
            Dispatcher2 dispatcher2 = this.group;
            if (dispatcher2 != null) {
                ((DispatcherState) dispatcher2.state).update();
            }
        }
    }

    /**
     * The time now in milliseconds (ElapsedTimeSource): since boot, deep sleep included, when
     * realtime; otherwise the uptime clock, which stops while the device sleeps.
     */
    public final long elapsedTime(boolean realtime) {
        return realtime ? android.os.SystemClock.elapsedRealtime() : android.os.SystemClock.uptimeMillis();
    }

    public abstract void onAdd(Event2 event2);

    public abstract void onAttach();

    public abstract void onDetach();

    public abstract void onRemove(Event2 event2);
}
