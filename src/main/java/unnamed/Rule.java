/*
 * Tracks, for one modifier node, the pointers that hit it and turns each input pass into calls on
 * the pointer handlers reachable from that node. applyAll runs first. It finds the handlers'
 * coordinator, converts the followed pointers into that space, builds a PointerEvent and adjusts
 * its type from bounds state. dispatchInitialPass then sends Initial, recurses into the child
 * rules and sends Main afterwards. dispatchFinalPass sends Final before recursing, and it always
 * finishes by pruning ids, emptying hitPointers and dropping scrollState. The fields isSelected,
 * wasSelected and isActive carry bounds state from one event to the next through pruneExpired.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Rule extends RuleSet {
    /**
     * This is the root of every handler walk. Its isAttached flag is checked before each pass and
     * again after handlers run.
     */
    public final ModifierNode head;
    /**
     * Ids this node follows, kept as a long array with an explicit size. Only changes whose id is
     * in this list get forwarded.
     */
    public final PointerIdList pointerIds;
    /**
     * This is the coordinator of the last PointerHandler2 found by applyAll. It is null again
     * after dispatchFinalPass, and applyAll stops early while it stays null.
     */
    public NodeCoordinator scrollState;
    /**
     * Maps each followed pointer id to its change converted into scrollState's space. applyAll
     * fills it, and dispatchFinalPass clears it.
     */
    public final Context2 hitPointers;
    /**
     * The event built by the latest applyAll. Both dispatch passes send it, pruneExpired reads it,
     * and the next applyAll compares against it for movement.
     */
    public PointerEvent previousHits;
    /**
     * Whether the enter/exit pointer counts as inside. pruneExpired copies it into wasSelected and
     * then resets it to false.
     */
    public boolean isSelected;
    public boolean wasSelected;
    /**
     * Set by pruneExpired to whether the last event's type was 5. It starts true, like isSelected.
     */
    public boolean isActive;

    public Rule(ModifierNode modifierNode) {
        this.head = modifierNode;
        PointerIdList ids = new PointerIdList();
        // Id storage starts with room for two entries, and hitPointers is created with the same
        // size.
        ids.data = new long[2];
        this.pointerIds = ids;
        this.hitPointers = new Context2(2);
        this.isSelected = true;
        this.isActive = true;
    }

    /**
     * super.applyAll runs before anything here, and its result only feeds the movement check at
     * the end. True is returned early for a detached head, for no reachable handler, or when none
     * of the followed pointers has a valid change. Otherwise the result says whether the event
     * counts as changed.
     */
    @Override
    public final boolean applyAll(Context2 changes, Coordinates parentCoordinates, ForegroundStateHolder internalPointerEvent, boolean outerOwnsPosition) {
        boolean childConsume = super.applyAll(changes, parentCoordinates, internalPointerEvent, outerOwnsPosition);
        ModifierNode node = this.head;
        if (!node.isAttached) {
            return true;
        }
        ElementList stack = null;
        // Depth-first walk from head. A PointerHandler2 is a leaf. A DelegatingNode with kind bit
        // 16 is entered through its delegate chain, where only delegates that also carry bit 16
        // count. Any other node simply pops the next pending node.
        while (node != null) {
            if (node instanceof PointerHandler2) {
                // Each handler found overwrites scrollState, so the coordinator of the last
                // handler visited is the one kept.
                this.scrollState = ModifierNode.requireCoordinator(node, 16);
            } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                ModifierNode child = ((DelegatingNode) node).delegate;
                int count = 0;
                for (; child != null; child = child.child) {
                    if ((child.kindSet & 16) != 0) {
                        // The first matching delegate is followed directly. When a second one
                        // appears, the first is pushed, then it and every later match go on the
                        // stack.
                        if (++count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                ModifierNode[] elementData = new ModifierNode[16];
                                stack = new ElementList(elementData);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(child);
                        }
                    }
                }
                // With exactly one match the loop goes on with that delegate and no stack is used.
                // With delegates A, B and C all matching, the stack becomes [A, B, C] and C is
                // visited first.
                if (count == 1) {
                    continue;
                }
            }
            // Pops the next pending node, and the walk ends when this yields null.
            node = (ModifierNode) ElementList.popOrNull(stack);
        }
        if (this.scrollState == null) {
            return true;
        }
        PointerIdList pointerIds = this.pointerIds;
        Context2 hitPointers = this.hitPointers;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            long changeId = changes.keyAt(i);
            PointerInputChange pointer = (PointerInputChange) changes.valueAt(i);
            // Changes for ids this node does not follow are skipped entirely.
            if (pointerIds.contains(changeId)) {
                long rawPosition = pointer.previousPosition;
                long currentPosition = pointer.position;
                // both packed float coordinates of each position must be finite
                if (((rawPosition & 0x7FFFFFFF7FFFFFFFL) + 0x007FFFFF007FFFFFL & 0x8000000080000000L) == 0L
                        && ((currentPosition & 0x7FFFFFFF7FFFFFFFL) + 0x007FFFFF007FFFFFL & 0x8000000080000000L) == 0L) {
                    int historySize = pointer.historical.size();
                    ArrayList transformedHistory = new ArrayList<>(historySize);
                    List history = pointer.historical;
                    int historyCount = history.size();
                    for (int i2 = 0; i2 < historyCount; i2++) {
                        HistoricalChange it = (HistoricalChange) history.get(i2);
                        long historyPosition = it.position;
                        // A historical entry is dropped when either half fails the mask test. For
                        // example, a half of 0x7FC00000, a NaN, plus 0x007FFFFF carries into that
                        // half's top bit.
                        if (((historyPosition & 0x7FFFFFFF7FFFFFFFL) + 0x007FFFFF007FFFFFL & 0x8000000080000000L) == 0L) {
                            long uptimeMillis = it.uptimeMillis;
                            // Historical positions are converted the same way as the current one.
                            // Because bad entries are left out, transformedHistory can end up
                            // shorter than historySize.
                            long transformed = this.scrollState.localPositionOf(parentCoordinates, historyPosition);
                            transformedHistory.add(new HistoricalChange(uptimeMillis, transformed, it.scaleFactor, it.panOffset, it.eventId));
                        }
                    }
                    long rawPositionTransformed = this.scrollState.localPositionOf(parentCoordinates, rawPosition);
                    long positionTransformed = this.scrollState.localPositionOf(parentCoordinates, currentPosition);
                    // The converted previous position goes into the previous-position slot. Id,
                    // times, pressure, pressed flags and type are copied unchanged.
                    PointerInputChange pointer2 = new PointerInputChange(pointer.id, pointer.uptimeMillis, positionTransformed, pointer.pressed, pointer.pressure, pointer.previousUptimeMillis, rawPositionTransformed, pointer.previousPressed, pointer.type, pointer.consumed);
                    // The copy shares the change's consumed flag: consuming it in this node's space consumes it everywhere.
                    pointer2.historical = transformedHistory;
                    hitPointers.put(changeId, pointer2);
                }
            }
        }
        // None of the followed ids produced a usable change. All ids are forgotten and the child
        // rules are dropped.
        if (hitPointers.size() == 0) {
            pointerIds.size = 0;
            this.rules.clear();
            return true;
        }
        // drop tracked pointer ids that are no longer part of the changes
        for (int i = pointerIds.size - 1; -1 < i; i--) {
            // Walking from the end means a removal shifts only entries already checked. For
            // example, ids [7, 9, 12] with changes for 7 and 12 keep index 2, then remove 9. That
            // leaves size 2 and data [7, 12, 12].
            if (!changes.containsKey(((long[]) pointerIds.data)[i])) {
                int idCount = pointerIds.size;
                if (i < idCount) {
                    idCount--;
                    for (int k = i; k < idCount; k++) {
                        long[] data = (long[]) pointerIds.data;
                        data[k] = data[k + 1];
                    }
                    pointerIds.size--;
                }
            }
        }
        int size2 = hitPointers.size();
        ArrayList hits = new ArrayList<>(size2);
        int hitCount = hitPointers.size();
        for (int i2 = 0; i2 < hitCount; i2++) {
            hits.add(hitPointers.valueAt(i2));
        }
        // The event lists the converted changes in hitPointers' order.
        PointerEvent pointerEvent = new PointerEvent(hits, internalPointerEvent);
        Object found = null;
        int hitsSize = hits.size();
        // Only the first change that issues enter/exit events drives the bounds logic below. If
        // none does, the event type is left as built.
        for (int i2 = 0; i2 < hitsSize; i2++) {
            Object candidate = hits.get(i2);
            if (internalPointerEvent.issuesEnterExitEvent(((PointerInputChange) candidate).id)) {
                found = candidate;
                break;
            }
        }
        PointerInputChange enterExitChange = (PointerInputChange) found;
        internal: {
            if (enterExitChange == null) {
                break internal;
            }
            boolean down = enterExitChange.pressed;
            boolean inBounds;
            // If the outer caller does not own the position, the pointer counts as outside and the
            // stored selection is cleared.
            if (!outerOwnsPosition) {
                this.isSelected = false;
                inBounds = false;
            } else {
                inBounds = this.isSelected;
                // Bounds are measured only when not already inside and the pointer is pressed now
                // or was pressed before. Otherwise the stored isSelected stands.
                if (!inBounds && (down || enterExitChange.previousPressed)) {
                    NodeCoordinator coordinator = this.scrollState;
                    // The size packs width in its high 32 bits and height in its low 32 bits. For
                    // a 100 by 50 node, position (120, 10) fails the x test, so inBounds becomes
                    // false.
                    long measuredSize = coordinator.size();
                    long position = enterExitChange.position;
                    float positionX = Float.intBitsToFloat((int) (position >> 32));
                    float positionY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
                    // the position lies within the measured size
                    inBounds = !(positionY > (int) (measuredSize & 0xFFFFFFFFL) | (positionX > (int) (measuredSize >> 32)
                            | positionX < 0.0f | positionY < 0.0f));
                    this.isSelected = inBounds;
                }
            }
            boolean wasSelected = this.wasSelected;
            int exitPhase = 5;
            // When the bounds state differs from the last event and the type is 3, 4 or 5, the
            // type becomes 4 if now inside or 5 if outside. The later adjustments are then
            // skipped.
            if (inBounds != wasSelected) {
                int phase = pointerEvent.type;
                if (phase == 3 || phase == 4 || phase == 5) {
                    pointerEvent.type = inBounds ? 4 : exitPhase;
                    break internal;
                }
            }
            int phase = pointerEvent.type;
            // Otherwise type 4 becomes 3 when the pointer was inside before and the last event's
            // type was not 5. Type 5 becomes 3 when the pointer is inside and pressed.
            if (phase == 4 && wasSelected && !this.isActive) {
                pointerEvent.type = 3;
            } else if (phase == 5 && inBounds && down) {
                pointerEvent.type = 3;
            }
        }
        // The result is false only when super returned false, the type is 3, and the previous
        // event has the same number of changes with every position equal by Meters.sameValue. For
        // example, two unmoved pointers give false.
        boolean changed = true;
        if (!childConsume && pointerEvent.type == 3) {
            PointerEvent previousEvent = this.previousHits;
            if (previousEvent != null) {
                List previous = previousEvent.changes;
                List current = pointerEvent.changes;
                if (previous.size() == current.size()) {
                    changed = false;
                    int currentSize = current.size();
                    for (int i2 = 0; i2 < currentSize; i2++) {
                        PointerInputChange previousPointer = (PointerInputChange) previous.get(i2);
                        PointerInputChange currentPointer = (PointerInputChange) current.get(i2);
                        if (!Meters.sameValue(previousPointer.position, currentPointer.position)) {
                            changed = true;
                            break;
                        }
                    }
                }
            }
        }
        // Stored even when nothing changed, so pruneExpired and the dispatch passes work on this
        // event.
        this.previousHits = pointerEvent;
        return changed;
    }

    /**
     * Runs after super. It needs an earlier applyAll, so with no previous event nothing is
     * updated.
     */
    @Override
    public final void pruneExpired(ForegroundStateHolder internalPointerEvent) {
        super.pruneExpired(internalPointerEvent);
        PointerEvent previous = this.previousHits;
        if (previous == null) {
            return;
        }
        this.wasSelected = this.isSelected;
        List hits = previous.changes;
        int size = hits.size();
        for (int i = 0; i < size; i++) {
            PointerInputChange pointer = (PointerInputChange) hits.get(i);
            boolean down = pointer.pressed;
            long id = pointer.id;
            boolean issuesEnterExit = internalPointerEvent.issuesEnterExitEvent(id);
            boolean selected = this.isSelected;
            // An id is forgotten only when its pointer is up and either it issues no enter/exit
            // event or the node is not selected. A pressed pointer always stays followed.
            if (!down && !issuesEnterExit || !down && !selected) {
                this.pointerIds.remove(id);
            }
        }
        // The selection is cleared so the next applyAll decides it again. isActive remembers
        // whether this event's type was 5.
        this.isSelected = false;
        this.isActive = previous.type == 5;
    }

    /**
     * Resets the child rules first. It then calls onReset on every PointerHandler2 reached by the
     * same walk as applyAll.
     */
    public final void resetNode() {
        ElementList tmp = this.rules;
        Object[] elementData = tmp.elements;
        int size = tmp.size;
        for (int i = 0; i < size; i++) {
            ((Rule) elementData[i]).resetNode();
        }
        ModifierNode node = this.head;
        ElementList stack = null;
        while (node != null) {
            if (node instanceof PointerHandler2) {
                ((PointerHandler2) node).onReset();
            } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                ModifierNode child = ((DelegatingNode) node).delegate;
                int count = 0;
                for (; child != null; child = child.child) {
                    if ((child.kindSet & 16) != 0) {
                        if (++count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new ElementList(new ModifierNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(child);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            node = (ModifierNode) ElementList.popOrNull(stack);
        }
    }

    /**
     * Returns true only when it dispatched. It sends Final to this node's handlers before
     * recursing into the children. Whatever happens, it then prunes ids, empties hitPointers and
     * clears scrollState, so the next applyAll starts over.
     */
    public final boolean dispatchFinalPass(ForegroundStateHolder internalPointerEvent) {
        Context2 hitPointers = this.hitPointers;
        boolean changed = false;
        if (hitPointers.size() != 0) {
            ModifierNode nd = this.head;
            if (nd.isAttached) {
                NodeCoordinator coordinator = nd.coordinator;
                LayoutNode layoutNode;
                boolean isReady;
                // The layout node must be attached as well, not only the head.
                if (coordinator != null && (layoutNode = coordinator.layoutNode) != null) {
                    isReady = layoutNode.isAttached();
                } else {
                    isReady = false;
                }
                if (isReady) {
                    PointerEvent pointerEvent = this.previousHits;
                    NodeCoordinator scrollState = this.scrollState;
                    // The handlers receive the coordinator's packed size as their third argument.
                    long offset = scrollState.size();
                    ModifierNode node = nd;
                    ElementList stack = null;
                    while (node != null) {
                        if (node instanceof PointerHandler2) {
                            ((PointerHandler2) node).onPointerEvent(pointerEvent, Phase.Final, offset);
                        } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                            ModifierNode child = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; child != null; child = child.child) {
                                if ((child.kindSet & 16) != 0) {
                                    if (++count == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new ElementList(new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            stack.add(node);
                                            node = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = (ModifierNode) ElementList.popOrNull(stack);
                    }
                    // Checked again because the handlers just called may have detached head.
                    if (nd.isAttached) {
                        ElementList tmp = this.rules;
                        Object[] elementData = tmp.elements;
                        int size = tmp.size;
                        for (int i = 0; i < size; i++) {
                            ((Rule) elementData[i]).dispatchFinalPass(internalPointerEvent);
                        }
                    }
                    changed = true;
                }
            }
        }
        // pruneExpired reads previousHits, not hitPointers, so running it before the clear loses
        // nothing.
        this.pruneExpired(internalPointerEvent);
        hitPointers.clear();
        this.scrollState = null;
        return changed;
    }

    /**
     * Returns false without dispatching when there are no hits, the head is detached, or the
     * layout node is not attached. Otherwise this node's handlers get Initial before the children
     * run and Main after them, so Main reaches the children first.
     */
    public final boolean dispatchInitialPass(ForegroundStateHolder internalPointerEvent, boolean bePickyAboutRelevantChanges) {
        if (this.hitPointers.size() == 0) {
            return false;
        }
        ModifierNode nd = this.head;
        if (!nd.isAttached) {
            return false;
        }
        NodeCoordinator coordinator = nd.coordinator;
        LayoutNode layoutNode;
        boolean isReady;
        if (coordinator != null && (layoutNode = coordinator.layoutNode) != null) {
            isReady = layoutNode.isAttached();
        } else {
            isReady = false;
        }
        if (!isReady) {
            return false;
        }
        PointerEvent pointerEvent = this.previousHits;
        NodeCoordinator scrollState = this.scrollState;
        long offset = scrollState.size();
        ModifierNode node = nd;
        ElementList stack = null;
        while (node != null) {
            if (node instanceof PointerHandler2) {
                ((PointerHandler2) node).onPointerEvent(pointerEvent, Phase.Initial, offset);
            } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
                ModifierNode child = ((DelegatingNode) node).delegate;
                int count = 0;
                for (; child != null; child = child.child) {
                    if ((child.kindSet & 16) != 0) {
                        if (++count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new ElementList(new ModifierNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(child);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            node = (ModifierNode) ElementList.popOrNull(stack);
        }
        // Checked again because Initial handlers may have detached head.
        // bePickyAboutRelevantChanges is only handed on to the children.
        if (nd.isAttached) {
            ElementList tmp = this.rules;
            Object[] elementData = tmp.elements;
            int size = tmp.size;
            for (int i = 0; i < size; i++) {
                Rule element = (Rule) elementData[i];
                element.dispatchInitialPass(internalPointerEvent, bePickyAboutRelevantChanges);
            }
        }
        // Main goes out only if head is still attached after the children's passes. This walk
        // reuses nd itself, since nd is not read afterwards.
        if (nd.isAttached) {
            ElementList stack2 = null;
            while (nd != null) {
                if (nd instanceof PointerHandler2) {
                    ((PointerHandler2) nd).onPointerEvent(pointerEvent, Phase.Main, offset);
                } else if ((nd.kindSet & 16) != 0 && nd instanceof DelegatingNode) {
                    ModifierNode child = ((DelegatingNode) nd).delegate;
                    int count = 0;
                    for (; child != null; child = child.child) {
                        if ((child.kindSet & 16) != 0) {
                            if (++count == 1) {
                                nd = child;
                            } else {
                                if (stack2 == null) {
                                    stack2 = new ElementList(new ModifierNode[16]);
                                }
                                if (nd != null) {
                                    stack2.add(nd);
                                    nd = null;
                                }
                                stack2.add(child);
                            }
                        }
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                nd = (ModifierNode) ElementList.popOrNull(stack2);
            }
        }
        return true;
    }

    /**
     * The id and its change are dropped only from a rule that follows the id but is absent from
     * hitNodes. The recursion visits every child either way.
     */
    public final void removeInvalidPointerIdAndChanges(long pointerId, ElementList hitNodes) {
        PointerIdList pointerIds = this.pointerIds;
        if (pointerIds.contains(pointerId) && hitNodes.indexOf(this) < 0) {
            pointerIds.remove(pointerId);
            this.hitPointers.remove(pointerId);
        }
        ElementList tmp = this.rules;
        Object[] elementData = tmp.elements;
        int size = tmp.size;
        for (int i = 0; i < size; i++) {
            ((Rule) elementData[i]).removeInvalidPointerIdAndChanges(pointerId, hitNodes);
        }
    }

    @Override
    public final String toString() {
        return "Node(modifierNode=" + this.head + ", children=" + this.rules + ", pointerIds=" + this.pointerIds + ")";
    }
}
