/*
 * Splits a back-event dispatcher's callbacks into enabled and disabled lists and holds the state
 * of the one back gesture in progress. update rebuilds both lists from the owner's observer set.
 * It must run again after a callback is added, removed or has its enabled flag changed, because
 * enabledCallback and the enabled flag read only the lists cached by the last update.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * What a back-event dispatcher (Dispatcher2) knows of its callbacks: the enabled ones (attached)
 * and the disabled ones (detached), newest first, and the back gesture in progress: the callback
 * it goes to (current), its mode (-1 once the callback has been told it started) and the newest
 * event of it (pending).
 */
public final class DispatcherState {
    public final Dispatcher2 owner;
    public final ArrayList attached = new ArrayList();
    public final ArrayList detached = new ArrayList();
    public Handler2 current;
    public int mode;
    public Event2 pending;
    /** The input (a platform back callback, Cancellable) the gesture in progress came from. */
    public Cancellable input;
    /** Whether any callback takes back events now. */
    public boolean enabled;

    public DispatcherState(Dispatcher2 owner) {
        this.owner = owner;
    }

    /** Sorts the registered callbacks again by whether they are enabled, the newest first. */
    public final void update() {
        this.attached.clear();
        this.detached.clear();
        // The cast requires the owner's observers to be a LinkedHashSet, whose iteration follows
        // registration order and holds each callback once.
        for (Object element : (LinkedHashSet) this.owner.observers) {
            Handler2 handler = (Handler2) element;
            (handler.enabled ? this.attached : this.detached).add(0, handler);
        }
        this.enabled = !this.attached.isEmpty();
    }

    /**
     * The callback a back gesture goes to: the newest enabled one, whichever way it goes
     * (direction; back is -1); null when none is enabled.
     */
    public final Handler2 enabledCallback(int direction) {
        // The first entry is the newest enabled callback, as ordered by the last update.
        return this.attached.isEmpty() ? null : (Handler2) this.attached.get(0);
    }
}
