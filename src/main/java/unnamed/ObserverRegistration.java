/*
 * Undoes one observer registration by swapping in a new shared observer list while holding the
 * snapshot lock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The handle that registerApplyObserver and registerGlobalWriteObserver return; dispose takes the
 * observer off its list again.
 */
public final class ObserverRegistration {
    public final boolean applyObserver;
    public final Object observer;

    public ObserverRegistration(boolean applyObserver, Object observer) {
        this.applyObserver = applyObserver;
        this.observer = observer;
    }

    public void dispose() {
        synchronized (Snapshots.lock) {
            // The list is copied and the copy assigned, not changed in place, so code still
            // iterating the old list sees it unchanged; remove drops only the first equal entry,
            // so an observer registered twice stays in once.
            ArrayList remaining = new ArrayList(applyObserver ? Snapshots.applyObservers : Snapshots.globalWriteObservers);
            remaining.remove(observer);
            if (applyObserver) {
                Snapshots.applyObservers = remaining;
            } else {
                Snapshots.globalWriteObservers = remaining;
            }
        }
    }
}
