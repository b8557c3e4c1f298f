/*
 * Merges a child snapshot's writes into its parent instead of the global state. The constructor
 * tells the parent that a nested snapshot is active. deactivate, reached from a successful apply
 * or from dispose, tells it so exactly once, because the deactivated flag guards it. apply works
 * under Snapshots.lock: it merges the changes against the parent's view, folds the modified set
 * into the parent's, and hands this snapshot's ids to the parent.
 */
package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

/**
 * A mutable snapshot taken inside another one: applying it makes its writes visible to the parent
 * only; they reach everyone else when the parent is applied.
 */
public final class NestedWritableSnapshot extends WritableSnapshot {
    public final WritableSnapshot parent;
    public boolean deactivated;

    public NestedWritableSnapshot(long id, IdSet invalid, Function1 readObserver, Function1 writeObserver, WritableSnapshot parent) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public SnapshotApplyResult apply() {
        // A parent that is applied or disposed can take no more writes, so the apply fails, naming
        // this snapshot, before the lock is taken.
        if (parent.applied || parent.disposed) {
            return new SnapshotApplyResult(false, this);
        }
        HashSet changes = this.modified;
        long ownId = getId();
        synchronized (Snapshots.lock) {
            validateOpen();
            // With nothing written there is nothing to merge; the snapshot only closes and
            // releases its pinning.
            if (changes == null || changes.isEmpty()) {
                closeAndReleasePinning();
            } else {
                // The merge is checked against the parent's id and invalid set, not the global
                // ones, because only the parent will see these records.
                SnapshotApplyResult result = innerApplyLocked(parent.getId(), changes, parent.getInvalid());
                if (!result.succeeded) {
                    return result;
                }
                if (parent.modified == null) {
                    parent.modified = new HashSet();
                }
                parent.modified.addAll(changes);
                this.modified = null;
            }
            if (parent.getId() < ownId) {
                parent.advance();
            }
            // The parent now sees this snapshot's records, and closes their ids when it closes.
            parent.setInvalid(parent.getInvalid().clear(ownId).andNot(previousIds));
            parent.previousIds = parent.previousIds.set(ownId).or(previousIds);
            Snapshots.changeCount++;
        }
        // applied is set only after the parent holds the ids, so updateRegistry then leaves them
        // to the parent.
        applied = true;
        deactivate();
        return SnapshotApplyResult.SUCCESS;
    }

    @Override
    public void updateRegistry() {
        // Once applied, the ids belong to the parent, which closes them with its own.
        if (!applied) {
            super.updateRegistry();
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            super.dispose();
            deactivate();
        }
    }

    public void deactivate() {
        if (!deactivated) {
            deactivated = true;
            parent.nestedDeactivated();
        }
    }
}
