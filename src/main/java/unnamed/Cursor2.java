/*
 * Records what happens to remembered values while one change list is applied. A remembered value
 * is pushed on pendingNodes and added to trackedNodes, and forget moves a tracked value from
 * pending into forgottenNodes. Several fields are other names for the same objects: observers and
 * changes over pendingNodes, table and the initial recordTable over groupTable, and frames over
 * the list savedStates started with. Writes through any of these names therefore reach the same
 * collection.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Queue;
import java.util.function.Consumer;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the change-list operations (StackAction) tell about remembered values while they apply,
 * in its plainest form: the values remembered since the last dispatch (newest first), the values
 * held as remembered, and the ones forgotten since.
 */
public final class Cursor2 {
    public final ArrayDeque<ElementHolder> pendingNodes = new ArrayDeque<>();
    public final Tracked trackedNodes = new Tracked();
    public final ArrayDeque<ElementHolder> forgottenNodes = new ArrayDeque<>();
    /** pendingNodes and trackedNodes as the slot append (AppendSlotAction) reaches them: one remembered value. */
    public final Queue<ElementHolder> observers = Collections.asLifoQueue(this.pendingNodes);
    /**
     * This method reference is bound to this object's trackedNodes set, so it always adds to that
     * set.
     */
    public final Consumer<ElementHolder> listeners = this.trackedNodes::track;
    /**
     * The registries (ChildRegistry) of the scopes whose composition paused, by scope; while such a
     * scope resumes, state is its registry's pending list, and the list it replaced waits in
     * savedStates until the scope ends. table and frames are the names the scope's end
     * (StackPopAction) reads them by.
     */
    public final Table groupTable = new Table();
    public final Table table = this.groupTable;
    public ArrayList savedStates = new ArrayList();
    public final ArrayList frames = this.savedStates;
    public ElementList state;
    /**
     * The remembered values the composition gives up if it does not finish (its abandon set), as
     * the applier of the change list hands it in; null while there is none, and then a pausing
     * scope (SetRecorder) records nothing.
     */
    public Set trackedSet;
    /** groupTable and pendingNodes under the names the pausing scope's record (SetRecorder) reads them by. */
    public Table recordTable = this.groupTable;
    public final ArrayDeque<ElementHolder> changes = this.pendingNodes;

    /** The values held as remembered, in the order they were remembered. */
    public static final class Tracked extends LinkedHashSet<ElementHolder> {
        /**
         * A value that is already held keeps its first position, as in any LinkedHashSet.
         */
        public final void track(ElementHolder holder) {
            add(holder);
        }
    }

    /** A value left the slots: it is forgotten once, if it was held as remembered. */
    public final void forget(ElementHolder holder) {
        // remove answers false for a value that was never tracked or is already forgotten, so
        // forgetting the same value a second time changes nothing.
        if (this.trackedNodes.remove(holder)) {
            // A value that is remembered and then forgotten before dispatch drops out of the
            // pending remembers, and it is still pushed on forgottenNodes, newest first.
            this.pendingNodes.remove(holder);
            this.forgottenNodes.push(holder);
        }
    }
}
