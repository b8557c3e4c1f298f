/*
 * Invokes one or two observers for each snapshot read or write. Kind 0 chains a child observer
 * ahead of its parent's. Any other kind passes the state to every entry in the current list of
 * global write observers. Snapshots builds kind 0 instances when nested snapshots merge observers,
 * and GLOBAL_WRITES is the one shared fan-out instance.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The observers that snapshots call on each read or write. Kind 0 calls a nested snapshot's own
 * observer and then its parent's; kind 1 calls every registered global write observer, and is the
 * global snapshot's write observer.
 */
public final class SnapshotObservers implements Function1 {
    /**
     * Holds no observers of its own; it reads Snapshots.globalWriteObservers on each call, so
     * observers registered later are still called.
     */
    public static final SnapshotObservers GLOBAL_WRITES = new SnapshotObservers(1, null, null);

    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public SnapshotObservers(int kind, Function1 first, Function1 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object state) {
        // Only 0 chains; every other kind value takes the default branch.
        switch (kind) {
            case 0:
                // The child's observer always runs before the parent's; both get the same state.
                first.invoke(state);
                second.invoke(state);
                return Unit.INSTANCE;
            default: {
                // The list is replaced, never changed in place, so iterating the current one is safe.
                List observers = Snapshots.globalWriteObservers;
                for (int i = 0; i < observers.size(); i++) {
                    ((Function1) observers.get(i)).invoke(state);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
