/*
 * Static helpers for snapshot reads: a holder that reads the thread's current snapshot, a factory
 * that picks a view type by the snapshot underneath, and an observer merge that always gives back
 * an li0 or null. Observer adapts a plain Function1 to Transform, so merged results that are not
 * already li0 can still be kept as one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Snapshot statics under the name the compiled code calls them by: b reads the thread's current
 * snapshot (null when it has none), e makes a transparent snapshot on a snapshot with a read
 * observer of its own (not merged with the one below), i merges a read observer with the one
 * below it.
 */
public final class rt2 {
    public static final CurrentSnapshot b = new CurrentSnapshot();

    private rt2() {
    }

    public static kt2 e(kt2 snapshot, Function1 readObserver, boolean ownsParent) {
        // A null or writable snapshot gets the o63 view, with no write observer of its own; any
        // other snapshot gets the read-only p63 view. Merging is off for both, so the read
        // observer below is not joined in.
        if (snapshot == null || snapshot instanceof WritableSnapshot) {
            return new o63((si1) snapshot, readObserver, null, false, ownsParent);
        }
        return new p63((Snapshot) snapshot, readObserver, false, ownsParent);
    }

    /** The two observers as one, both called on each read; null when both are. */
    public static li0 i(Function1 readObserver, Object parentObserver, boolean merge) {
        Function1 merged = Snapshots.mergedReadObserver(readObserver, (Function1) parentObserver, merge);
        // A result that is already an li0 is returned as it is; only other functions are wrapped.
        if (merged == null || merged instanceof li0) {
            return (li0) merged;
        }
        return new Observer(merged);
    }

    /** The thread's current snapshot, read by f. */
    public static final class CurrentSnapshot {
        public Object f() {
            return Snapshots.threadSnapshot.get();
        }
    }

    /** An observer as the compiled code keeps it (li0). */
    public static final class Observer implements Transform {
        public final Function1 observer;

        public Observer(Function1 observer) {
            this.observer = observer;
        }

        @Override
        public Object transform(Object value) {
            return this.observer.invoke(value);
        }
    }
}
