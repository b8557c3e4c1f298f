/*
 * Forwards to a writable snapshot but carries read and write observers of its own, merged at
 * construction with the target's when asked. Nested snapshots are taken on the target, with this
 * snapshot's observers merged into the requested ones, so reads and writes under them still reach
 * these observers. Disposing marks it disposed and, when it owns its parent, disposes of the
 * parent too.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An observing snapshot (ObservingSnapshot: observers on top of a writable snapshot, nothing
 * isolated) whose observers the thread that made it may replace, under the name the compiled
 * code makes it by: t is that thread's id, r the read observer, s the write observer. When it owns
 * the snapshot it was made on, disposing of it disposes of that one too.
 */
public final class o63 extends ObservingSnapshot {
    public final long t;
    public li0 r;
    public li0 s;
    public final boolean ownsParent;

    public o63(si1 parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super((WritableSnapshot) parent, readObserver, writeObserver);
        // The target is read before the observers are built, because merging pulls the target's
        // observers when mergeParentObservers is set. With it false, null is passed in place of
        // the parent's observer.
        WritableSnapshot target = target();
        this.t = f43.e();
        this.r = rt2.i(readObserver, mergeParentObservers ? target.getReadObserver() : null, true);
        this.s = rt2.i(writeObserver, mergeParentObservers ? target.getWriteObserver() : null, true);
        this.ownsParent = ownsParent;
    }

    @Override
    public Function1 getReadObserver() {
        return (Function1) this.r;
    }

    @Override
    public Function1 getWriteObserver() {
        return (Function1) this.s;
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        return target().takeNestedSnapshot(Snapshots.mergedReadObserver(readObserver, getReadObserver(), true));
    }

    @Override
    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        // The read observers are merged with the flag set, and the write observers are merged as a
        // pair, so both layers see the nested snapshot's traffic.
        return target().takeNestedMutableSnapshot(Snapshots.mergedReadObserver(readObserver, getReadObserver(), true),
                Snapshots.mergedWriteObserver(writeObserver, getWriteObserver()));
    }

    @Override
    public void dispose() {
        this.disposed = true;
        // The parent is disposed of only when it was handed in and is owned; a parent that is
        // shared stays open.
        if (this.ownsParent && this.parent != null) {
            this.parent.dispose();
        }
    }
}
