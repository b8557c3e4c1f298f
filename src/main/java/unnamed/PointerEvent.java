/*
 * Pairs the changes a node gets with a numeric event kind. The second constructor keeps the node's
 * own changes but works out the kind from every change in the dispatch's ChangeArray, copying them
 * into a list so that typeOf can scan them. typeOf checks the changes in order and returns at the
 * first one that went up or down, whether or not it was consumed.
 */
package unnamed;

import java.util.List;

/**
 * What a pointer-input node receives in each pass: the changes of the pointers that hit it, and
 * the kind of event (0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll).
 */
public final class PointerEvent {
    public final List<PointerInputChange> changes;
    /** Set again by a hit-path node (Rule) that finds its pointers entering or leaving it. */
    public int type;

    public PointerEvent(List changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    /**
     * The event as one node of the hit paths sees it: its share of the changes of the dispatch's
     * pointer event (kind POINTER_EVENT), of the kind all the event's changes amount to (a second
     * finger going down is a press for every node, also one that only has the first).
     */
    public PointerEvent(List changes, ForegroundStateHolder internalPointerEvent) {
        this.changes = changes;
        ChangeArray all = (ChangeArray) internalPointerEvent.pointers;
        java.util.ArrayList<PointerInputChange> allChanges = new java.util.ArrayList<>(all.size());
        for (int i = 0; i < all.size(); i++) {
            allChanges.add(all.valueAt(i));
        }
        this.type = typeOf(allChanges);
    }

    public final List getChanges() {
        return this.changes;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * The kind of event the changes amount to, when the platform did not say: a pointer that went
     * down makes a press, one that went up a release, anything else a move.
     */
    public static int typeOf(List changes) {
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            // The first change that went up or down decides the kind: with pointer A going up
            // listed before pointer B going down the event is a release (2), and with B listed
            // first it is a press (1).
            if (change.changedToUpIgnoreConsumed()) {
                return 2;
            }
            if (change.changedToDownIgnoreConsumed()) {
                return 1;
            }
        }
        return 3;
    }
}
