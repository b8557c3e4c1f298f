/*
 * Every write copies the current list, changes the copy and stores it wrapped as unmodifiable. A
 * list that a reader already holds therefore never changes under it. Every read goes through the
 * state's getValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list read and changed through a snapshot state (Compose's snapshot state list), so that what
 * reads it is recomposed or laid out again when it changes: each change sets a new copy.
 * SegmentRenderer keeps its links' style blocks in one (LayerEffect adds and removes them).
 */
public final class SnapshotList {
    public final MutableState state = SnapshotMutableState.mutableStateOf(Collections.emptyList());

    /**
     * Duplicates are kept, and each add copies the whole list.
     */
    public final void add(Object item) {
        ArrayList next = new ArrayList((List) this.state.getValue());
        next.add(item);
        this.state.setValue(Collections.unmodifiableList(next));
    }

    public final void remove(Object item) {
        ArrayList next = new ArrayList((List) this.state.getValue());
        // Only a removal that found item writes the state, so removing an absent item notifies no
        // one; only the first equal occurrence is removed.
        if (next.remove(item)) {
            this.state.setValue(Collections.unmodifiableList(next));
        }
    }

    public final boolean isEmpty() {
        return ((List) this.state.getValue()).isEmpty();
    }

    public final int size() {
        return ((List) this.state.getValue()).size();
    }

    public final Object get(int index) {
        return ((List) this.state.getValue()).get(index);
    }

    public final List toList() {
        return (List) this.state.getValue();
    }
}
