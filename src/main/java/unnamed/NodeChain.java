/*
 * Keeps a LayoutNode's modifier nodes as a doubly linked list that always ends in the inner
 * coordinator's tail, and rebuilds that list when a new modifier arrives. updateFrom flattens the
 * modifier into elements and reuses the nodes of the longest prefix whose element classes match.
 * It creates nodes for the rest, then relinks the list (link), recomputes kind bits and rebuilds
 * the coordinator wrapping (syncCoordinators), and only then runs attach callbacks. Each node's
 * kindSet is a bit mask of what it is, and aggregateKindSet ORs it with every node toward the
 * tail, so a look at head tells whether any node of a kind exists. Attaching walks head to end and
 * detaching walks tail to head, and both flip the released flag on every coordinator of the
 * layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The modifier nodes of a LayoutNode, from head (outermost element) to tail (a sentinel ending
 * every chain), and the coordinators they are grouped into: one per layout modifier, wrapping the
 * inner coordinator.
 */
public final class NodeChain {
    public final LayoutNode layoutNode;
    public final InnerNodeCoordinator innerCoordinator;
    /**
     * Starts as the inner coordinator; syncCoordinators replaces it with the outermost
     * layout-modifier coordinator.
     */
    public NodeCoordinator outerCoordinator;
    /**
     * Shared with the inner coordinator and never removed, so the list always has at least this
     * one node.
     */
    public final ModifierNode tail;
    public ModifierNode head;
    /**
     * The elements the current nodes were built from, one node per element in the same order; the
     * next update compares against them index by index.
     */
    private List<ComposeModifier.Element> elements = new ArrayList<>();

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.innerCoordinator = new InnerNodeCoordinator(layoutNode);
        this.outerCoordinator = this.innerCoordinator;
        this.tail = this.innerCoordinator.tail;
        // With head equal to tail and a zero aggregate, has() answers false for every kind until
        // link first runs.
        this.tail.aggregateKindSet = 0;
        this.head = this.tail;
    }

    /**
     * Whether any node of the chain is of the kind.
     */
    public final boolean has(int kind) {
        // link ORs kind sets from the tail back to head, so head's aggregate covers the whole
        // chain: nodes of kinds 3 and 5 before a tail of kind 1 give head 7, so has(4) is true and
        // has(8) false.
        return (this.head.aggregateKindSet & kind) != 0;
    }

    /**
     * Brings the nodes in line with a new modifier. Elements at the same place and of the same
     * class keep their node, which a changed element updates; the others are detached and
     * replaced by new nodes.
     */
    public final void updateFrom(ComposeModifier modifier) {
        List<ComposeModifier.Element> next = new ArrayList<>();
        // The accumulator is next itself, so the fold only appends each element in order and
        // returns the same list.
        modifier.foldIn(new Function2() {
            @Override
            public Object invoke(Object list, Object element) {
                next.add((ComposeModifier.Element) element);
                return list;
            }
        }, next);
        List<ComposeModifier.Element> previous = this.elements;
        ArrayList<ModifierNode> oldNodes = new ArrayList<>();
        // Excludes the tail; because each update links exactly one node per element, index i here
        // belongs to previous.get(i).
        for (ModifierNode node = this.head; node != this.tail; node = node.child) {
            oldNodes.add(node);
        }
        ArrayList<ModifierNode> nodes = new ArrayList<>(next.size());
        ArrayList<ModifierNode> created = new ArrayList<>();
        ArrayList<ModifierNode> updated = new ArrayList<>();
        int kept = 0;
        // Matching stops at the first class mismatch and everything after it is rebuilt, even if
        // later elements match: previous [A, B, C] and next [A2, D, C], with A2 of A's class, keep
        // only the first node and create new ones for D and C.
        while (kept < next.size() && kept < previous.size() && previous.get(kept).getClass() == next.get(kept).getClass()) {
            ModifierNode node = oldNodes.get(kept);
            ComposeModifier.Element element = next.get(kept);
            // An equal element leaves its node untouched; only a changed one updates the node in
            // place and queues it for invalidation.
            if (!element.equals(previous.get(kept))) {
                updateNode(element, node);
                updated.add(node);
            }
            nodes.add(node);
            kept++;
        }
        // All old nodes past the kept prefix go, whether next is shorter or longer than previous.
        ArrayList<ModifierNode> removed = new ArrayList<>(oldNodes.subList(kept, oldNodes.size()));
        for (int i = kept; i < next.size(); i++) {
            ModifierNode node = createNode(next.get(i));
            nodes.add(node);
            created.add(node);
        }
        this.elements = next;
        boolean attached = this.layoutNode.isAttached();
        // Removed nodes are detached only while the layout is attached and only if still attached,
        // so no node is detached twice.
        if (attached) {
            for (ModifierNode node : removed) {
                if (node.isAttached) {
                    node.runDetachLifecycle();
                    node.markAsDetached();
                }
            }
        }
        // Relinking and coordinator sync come before any attach callback, so a created node
        // already has its neighbours, kind set and coordinator when it is marked attached.
        link(nodes);
        syncCoordinators();
        if (attached) {
            // Every created node is marked attached before any of them runs its attach lifecycle.
            for (ModifierNode node : created) {
                node.markAsAttached();
            }
            for (ModifierNode node : created) {
                node.runAttachLifecycle();
            }
        }
        // Runs after relinking so that the kind sets and coordinators read by invalidateKinds are
        // the new ones.
        for (ModifierNode node : updated) {
            if (node.isAttached && node.shouldAutoInvalidate()) {
                invalidateKinds(node);
            }
        }
        // Any node added or dropped remeasures and redraws the whole layout; updates alone
        // invalidate only by their kind bits above.
        if (!removed.isEmpty() || !created.isEmpty()) {
            this.layoutNode.requestRemeasure();
            this.outerCoordinator.invalidateLayer();
        }
    }

    /**
     * A ModifierNodeElement makes its own node; any other element is wrapped in an
     * ElementAdapterNode, which updateNode relies on.
     */
    private static ModifierNode createNode(ComposeModifier.Element element) {
        if (element instanceof ModifierNodeElement) {
            return ((ModifierNodeElement) element).create();
        }
        return new ElementAdapterNode(element);
    }

    /**
     * The node came from createNode for an element of the same class, as the class check in
     * updateFrom guarantees, so the cast to ElementAdapterNode holds for non-ModifierNodeElement
     * elements.
     */
    private static void updateNode(ComposeModifier.Element element, ModifierNode node) {
        if (element instanceof ModifierNodeElement) {
            ((ModifierNodeElement) element).update(node);
        } else {
            ((ElementAdapterNode) node).element = element;
        }
    }

    /**
     * Bit 2 (layout) remeasures this layout; bit 64 (parent data) remeasures the parent, whose
     * measure reads that data; bit 4 (draw) redraws through the node's own coordinator.
     */
    private void invalidateKinds(ModifierNode node) {
        if ((node.kindSet & 2) != 0) {
            this.layoutNode.requestRemeasure();
        }
        if ((node.kindSet & 64) != 0) {
            LayoutNode parent = this.layoutNode.parent;
            if (parent != null) {
                parent.requestRemeasure();
            }
        }
        if ((node.kindSet & 4) != 0) {
            node.coordinator.invalidateLayer();
        }
    }

    /**
     * kindSet is recomputed for each node as it is linked; kindSetOf reads delegates' stored kind
     * sets, which are not touched here.
     */
    private void link(List<ModifierNode> nodes) {
        ModifierNode previous = null;
        for (ModifierNode node : nodes) {
            node.parent = previous;
            if (previous != null) {
                previous.child = node;
            }
            node.kindSet = kindSetOf(node);
            previous = node;
        }
        // An empty list leaves the tail as head; otherwise the tail follows the last node, and
        // head's parent is cleared in case it had one in the old chain.
        if (previous == null) {
            this.head = this.tail;
            this.tail.parent = null;
        } else {
            previous.child = this.tail;
            this.tail.parent = previous;
            this.head = nodes.get(0);
            this.head.parent = null;
        }
        // Walking from the tail to head, each node gets its own bits ORed with all nodes after it:
        // kinds [3, 5, tail 1] give aggregates [7, 5, 1].
        int aggregate = 0;
        for (ModifierNode node = this.tail; node != null; node = node.parent) {
            aggregate |= node.kindSet;
            node.aggregateKindSet = aggregate;
        }
    }

    /**
     * Each layout modifier gets a coordinator wrapping the ones inside it; the other nodes belong
     * to the coordinator of the nearest layout modifier inside them, or the inner one.
     */
    public final void syncCoordinators() {
        // Walks from the last node before the tail to head, that is from inner to outer, so each
        // layout modifier wraps the coordinator built just before it.
        NodeCoordinator coordinator = this.innerCoordinator;
        for (ModifierNode node = this.tail.parent; node != null; node = node.parent) {
            if ((node.kindSet & 2) != 0) {
                NodeCoordinator next;
                // A coordinator already made for this very node is kept, so its position, layer
                // and measure result survive the update.
                if (node.coordinator instanceof LayoutModifierNodeCoordinator && ((LayoutModifierNodeCoordinator) node.coordinator).layoutModifierNode == node) {
                    next = node.coordinator;
                } else {
                    next = new LayoutModifierNodeCoordinator(this.layoutNode, node);
                    node.updateCoordinator(next);
                }
                coordinator.wrappedBy = next;
                next.wrapped = coordinator;
                coordinator = next;
            } else {
                node.updateCoordinator(coordinator);
            }
        }
        LayoutNode parent = this.layoutNode.parent;
        // Linking the outermost coordinator to the parent's inner one lets toRoot and parentLayout
        // climb across layout nodes; for the root it is null.
        coordinator.wrappedBy = parent != null ? parent.nodes.innerCoordinator : null;
        this.outerCoordinator = coordinator;
    }

    public final void markAsAttached() {
        // Runs head to end, the reverse of the detach walks below, and clears released only after
        // every node is marked.
        for (ModifierNode node = this.head; node != null; node = node.child) {
            node.markAsAttached();
        }
        setReleased(false);
    }

    public final void runAttachLifecycle() {
        for (ModifierNode node = this.head; node != null; node = node.child) {
            node.runAttachLifecycle();
        }
    }

    public final void runDetachLifecycle() {
        // Tail to head, skipping nodes not attached, so detach callbacks run innermost first.
        for (ModifierNode node = this.tail; node != null; node = node.parent) {
            if (node.isAttached) {
                node.runDetachLifecycle();
            }
        }
    }

    public final void markAsDetached() {
        for (ModifierNode node = this.tail; node != null; node = node.parent) {
            if (node.isAttached) {
                node.markAsDetached();
            }
        }
        setReleased(true);
    }

    private void setReleased(boolean released) {
        // Goes outer to inner through wrapped, which is null past the inner coordinator, so only
        // this layout's coordinators change.
        for (NodeCoordinator coordinator = this.outerCoordinator; coordinator != null; coordinator = coordinator.wrapped) {
            coordinator.released = released;
        }
    }

    /**
     * The kinds a node is, from the node interfaces it implements; a delegating node is also
     * every kind of its delegates.
     */
    public static int kindSetOf(ModifierNode node) {
        // Bit 1 is set for every node; an ElementAdapterNode returns early, being 1 or 1|2 and
        // nothing else.
        int kinds = 1;
        if (node instanceof ElementAdapterNode) {
            return ((ElementAdapterNode) node).isLayout() ? kinds | 2 : kinds;
        }
        if (node instanceof LayoutModifier) {
            kinds |= 2;
        }
        if (node instanceof DrawNode) {
            kinds |= 4;
        }
        if (node instanceof SemanticsModifier) {
            kinds |= 8;
        }
        if (node instanceof ParentDataProvider) {
            kinds |= 64;
        }
        if (node instanceof PointerHandler2) {
            kinds |= 16;
        }
        if (node instanceof FocusTarget) {
            kinds |= 1024;
        }
        if (node instanceof FocusListener) {
            kinds |= 4096;
        }
        if (node instanceof DelegatingNode) {
            // Reads each delegate's stored kindSet, which must already be set: a DrawNode
            // delegating to one node of kind 1|8 gets 1|4|8, which is 13.
            for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                kinds |= delegate.kindSet;
            }
        }
        return kinds;
    }

    /**
     * The parent data after the node (and its delegates) have had their say.
     */
    public static Object modifyParentData(ModifierNode node, Density density, Object data) {
        // The node's kindSet includes its delegates' bits, so a zero bit 64 skips the node and all
        // its delegates.
        if ((node.kindSet & 64) == 0) {
            return data;
        }
        // The node modifies first, then each delegate in order, each seeing the result of the one
        // before.
        if (node instanceof ParentDataProvider) {
            data = ((ParentDataProvider) node).modify(density, data);
        }
        if (node instanceof DelegatingNode) {
            for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                data = modifyParentData(delegate, density, data);
            }
        }
        return data;
    }
}
