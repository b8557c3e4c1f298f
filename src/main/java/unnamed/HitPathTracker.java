/*
 * Keeps one tree of hit-path nodes under root, which record grows and finish walks. The static
 * hitTest gathers the pointer-input modifier nodes of the layouts under a position. record turns
 * such a list into a pointer's path through addHitPath, and finish sends an event down the tree
 * and then prunes it through dispatchChanges. All the state lives in root, so a pointer's path
 * must be recorded before the finish calls that are meant to reach its nodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the changes of the owner view's pointer events to the pointer-input nodes of its layout
 * tree (Compose's HitPathTracker; the pointer input processor, PagerState, hands them on). A
 * pointer that goes down is hit-tested once: the pointer-input nodes under it, from the root's
 * outermost to the deepest, make its hit path, which receives every change of that pointer until
 * it goes up. The paths of all pointers are merged into one tree of the first
 * commit's hit-path nodes (Rule, under the root RuleSet); each event goes through it in three
 * passes: Initial from the outermost node in, Main from the deepest node out, Final from the
 * outermost in again; a node sees the same event object in all three, with positions in its own
 * space.
 */
public final class HitPathTracker {
    /**
     * Its root layout's outer coordinator is handed to applyAll with every event's changes.
     */
    public final OutOfFrameExecutorProvider owner;
    /** The hit paths of the pointers that are down, merged where they share their first nodes. */
    public final RuleSet root = new RuleSet();

    public HitPathTracker(OutOfFrameExecutorProvider owner) {
        this.owner = owner;
    }

    /**
     * The gesture was taken away (by a parent view or the system): every node on a path is told,
     * and the paths are forgotten.
     */
    public final void cancel() {
        // Each top-level node is reset before the list is cleared; clearing alone would drop the
        // nodes without telling them.
        ElementList children = this.root.rules;
        for (int i = 0; i < children.size; i++) {
            ((Rule) children.elements[i]).resetNode();
        }
        children.clear();
    }

    // ---- hit testing

    /**
     * Adds the pointer-input nodes of the layout and of its first child that has any under the
     * position (topmost child first). True when something was added.
     */
    static boolean hitTest(LayoutNode layoutNode, long position, List<ModifierNode> hits) {
        // An unplaced layout adds nothing, and neither do its children.
        if (!layoutNode.isPlaced()) {
            return false;
        }
        for (NodeCoordinator coordinator = layoutNode.nodes.outerCoordinator; coordinator != null; coordinator = coordinator.wrapped) {
            GraphicsLayerScope layer = coordinator.layer;
            // A clipping layer anywhere on the coordinator chain that does not contain the
            // position ends the test for this layout and its children before any node is added.
            if (layer != null && layer.clip && !coordinator.containsRootPosition(position)) {
                return false;
            }
        }
        // before marks where this layout's hits start, so the clip check can remove only those
        // hits and the final result can compare against it.
        int before = hits.size();
        NodeChain chain = layoutNode.nodes;
        // The modifier walk runs only when the head's aggregate kind set has bit 16, the same bit
        // addPointerNodes tests on delegating nodes. The children are tested either way.
        if ((chain.head.aggregateKindSet & 16) != 0) {
            // The loop stops at tail, so the tail node itself is never checked.
            for (ModifierNode node = chain.head; node != chain.tail; node = node.child) {
                if (node instanceof ClipToBoundsElement.ClipNode && !node.coordinator.containsRootPosition(position)) {
                    // What this node clips away cannot be touched either.
                    hits.subList(before, hits.size()).clear();
                    return false;
                }
                addPointerNodes(node, position, hits);
            }
        }
        List<LayoutNode> children = layoutNode.zSortedChildren();
        // Children are tried from the end of the z-sorted list, topmost first. The first child
        // that adds anything stops the loop, and the siblings beneath it are not tested.
        for (int i = children.size() - 1; i >= 0; i--) {
            if (hitTest(children.get(i), position, hits)) {
                break;
            }
        }
        // True only if this layout or one of its children added a node; otherwise the parent goes
        // on to its next child.
        return hits.size() > before;
    }

    /**
     * A node that handles pointer input takes it itself; a delegating node that does not passes
     * the question to its delegates.
     */
    private static void addPointerNodes(ModifierNode node, long position, List<ModifierNode> hits) {
        if (node instanceof PointerHandler2) {
            // A handler node counts only if its own coordinator contains the position; one without
            // a coordinator is left out.
            if (node.coordinator != null && node.coordinator.containsRootPosition(position)) {
                hits.add(node);
            }
        } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
            // Delegates are followed through their child links, and the recursion reaches
            // delegates of delegates.
            for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                addPointerNodes(delegate, position, hits);
            }
        }
    }

    // ---- the hit paths

    /**
     * Adds a pointer's hit path to the tree: along the nodes it shares with the paths already
     * there it joins their hit-path nodes, from the first node it does not share it makes new
     * ones. With prune, a node of another path that still counts the pointer drops it (a hovering
     * pointer that moved off the node).
     */
    private void addHitPath(long pointerId, List<ModifierNode> pointerInputNodes, boolean prune) {
        RuleSet parent = this.root;
        // hitNodes collects every node on the path, reused or new, for the pruning step. Its
        // capacity is at least 1, so an empty path still gets a valid array.
        ElementList hitNodes = new ElementList(new Rule[Math.max(1, pointerInputNodes.size())]);
        // merging stays true while every node so far matched an existing child. After the first
        // miss, all later nodes are made new, even if a deeper one matches a node elsewhere.
        boolean merging = true;
        for (int i = 0; i < pointerInputNodes.size(); i++) {
            ModifierNode pointerInputNode = pointerInputNodes.get(i);
            if (merging) {
                Rule node = null;
                for (int j = 0; j < parent.rules.size; j++) {
                    Rule child = (Rule) parent.rules.elements[j];
                    // The children of the current level are searched one by one, comparing head by
                    // identity with the modifier node.
                    if (child.head == pointerInputNode) {
                        node = child;
                        break;
                    }
                }
                if (node != null) {
                    // The node was hit again: it is in until an event says otherwise.
                    node.isSelected = true;
                    // The contains check keeps an id from being listed twice when the same pointer
                    // is recorded again.
                    if (!node.pointerIds.contains(pointerId)) {
                        node.pointerIds.add(pointerId);
                    }
                    hitNodes.add(node);
                    parent = node;
                    continue;
                }
                merging = false;
            }
            // Example: one pointer's path is [A, B] and another's is [A, C]. A is found and gains
            // the second id; C is not there, so a new C goes under A beside B.
            Rule node = new Rule(pointerInputNode);
            node.pointerIds.add(pointerId);
            hitNodes.add(node);
            parent.rules.add(node);
            parent = node;
        }
        if (prune) {
            ElementList children = this.root.rules;
            for (int i = 0; i < children.size; i++) {
                ((Rule) children.elements[i]).removeInvalidPointerIdAndChanges(pointerId, hitNodes);
            }
        }
    }

    /**
     * Takes a pointer event's changes down the hit paths: each node takes its share of them in
     * its own space, and the nodes whose event changed are told in the Initial, Main and Final
     * passes. True when a node received the event. Once the event is through, a pointer that went
     * up leaves the paths, and a node no pointer goes through any more leaves the tree.
     */
    private boolean dispatchChanges(ForegroundStateHolder internalPointerEvent, boolean isInBounds) {
        // The event's pointers are read as a ChangeArray; any other type fails with a
        // ClassCastException.
        ChangeArray changes = (ChangeArray) internalPointerEvent.pointers;
        NodeCoordinator rootCoordinates = this.owner.root.nodes.outerCoordinator;
        // When applyAll returns false, no pass runs and nothing is pruned.
        if (!this.root.applyAll(changes, rootCoordinates, internalPointerEvent, isInBounds)) {
            return false;
        }
        ElementList children = this.root.rules;
        boolean dispatched = false;
        for (int i = 0; i < children.size; i++) {
            // The call comes before ||, so every top-level node gets the pass even after an
            // earlier one returned true.
            dispatched = ((Rule) children.elements[i]).dispatchInitialPass(internalPointerEvent, isInBounds) || dispatched;
        }
        for (int i = 0; i < children.size; i++) {
            // The Final pass starts only after the Initial call has returned for every top-level
            // node.
            dispatched = ((Rule) children.elements[i]).dispatchFinalPass(internalPointerEvent) || dispatched;
        }
        // Pruning waits until both loops are done, so no node leaves the tree while the event is
        // still passing through it.
        this.root.pruneExpired(internalPointerEvent);
        return dispatched;
    }

    // ---- the pointer input processor's (PagerState's) form of the hit paths

    /** Adds the nodes a pointer hit as its hit path (addHitPath, pruning other paths when asked). */
    public final void record(long pointerId, PointerBuffer hits, boolean prune) {
        // The buffer's entries are used directly as the path, in the order they were added.
        addHitPath(pointerId, hits.entries, prune);
    }

    /**
     * Takes the event's changes down the hit paths (dispatchChanges); true when a node received
     * them. isInBounds false (the pointers left the owner) makes every node see its pointers leave.
     */
    public final boolean finish(ForegroundStateHolder event, boolean isInBounds) {
        return dispatchChanges(event, isInBounds);
    }
}
