/*
 * Base of every modifier node. It holds the chain links, the kind masks and the coordinator, and
 * it enforces the attach rules: markAsAttached needs a coordinator set through updateCoordinator
 * and is rejected a second time without a detach in between. A coroutine scope is built lazily
 * from the owner's context with a fresh Job and cancelled on detach. The static helpers reach the
 * coordinator, layout node, owner, density and direction through node.node, so a delegate works
 * with its delegating node's state. The invalidate helpers do nothing while that node is detached.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * A node of a layout's modifier chain, made by a ModifierNodeElement. Nodes are linked from the
 * outermost (parent side) to the innermost (child side). kindSet holds the kinds of this node
 * (2 layout, 4 draw, 8 semantics, 16 pointer input, 32 locals, 64 parent data, 128 layout aware,
 * 256 global position aware, 1024 focus target, 2048 focus properties, 4096 focus event, 8192 key
 * input, 32768 local consumer, 262144 traversable); aggregateKindSet those of this node and all
 * nodes inside it, so a search for a kind can skip a chain that has none.
 */
public abstract class ModifierNode implements LifecycleCallbacks {
    /** The node itself; a delegate's node is the delegating node that holds it. */
    public ModifierNode node = this;
    public int kindSet;
    /**
     * Starts at -1, with every bit set, so until a real value is stored no search for a kind skips
     * this node.
     */
    public int aggregateKindSet = -1;
    public ModifierNode parent;
    public ModifierNode child;
    public NodeCoordinator coordinator;
    public boolean isAttached;
    /**
     * Null until getCoroutineScope first runs, and null again after markAsDetached cancels it.
     */
    private CoroutineScope scope;

    @Override
    public final ModifierNode getNode() {
        return this.node;
    }

    /**
     * Whether an update from a changed element invalidates the kinds of this node by itself.
     */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void updateCoordinator(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * A scope for work that lives as long as the node stays attached; it is cancelled on detach.
     */
    public final CoroutineScope getCoroutineScope() {
        CoroutineScope scope = this.scope;
        if (scope == null) {
            // A parentless Job replaces the owner's job in the context, so cancelling this scope
            // ends only the node's work; requireOwner reports a node that has no owner yet.
            scope = CoroutineScopeKt.CoroutineScope(requireOwner(this).getCoroutineContext().plus(JobKt.Job(null)));
            this.scope = scope;
        }
        return scope;
    }

    public void markAsAttached() {
        if (this.isAttached) {
            // Rejects a second attach without a detach in between, and an attach before
            // updateCoordinator has set a coordinator.
            ThrowHelpers.failIllegalState("node attached multiple times");
        }
        if (this.coordinator == null) {
            ThrowHelpers.failIllegalState("attach invoked on a node without a coordinator");
        }
        this.isAttached = true;
    }

    public void runAttachLifecycle() {
        onAttach();
    }

    public void runDetachLifecycle() {
        onDetach();
    }

    public void markAsDetached() {
        if (!this.isAttached) {
            ThrowHelpers.failIllegalState("Cannot detach a node that is not attached");
        }
        CoroutineScope scope = this.scope;
        if (scope != null) {
            // Cancelling ends all work launched in the scope; clearing the field makes
            // getCoroutineScope build a fresh scope after a later attach.
            CoroutineScopeKt.cancel(scope, null);
            this.scope = null;
        }
        this.isAttached = false;
    }

    /**
     * Called when the layout is reused for other content; the node starts over as if new.
     */
    public void reset() {
        onReset();
    }

    /** Called when the node enters a laid-out tree. Nodes override what they need. */
    public void onAttach() {
    }

    /** Called when the node leaves the tree. */
    public void onDetach() {
    }

    /** Called when the node's layout is reused for other content. */
    public void onReset() {
    }

    /**
     * The coordinator that measures, places and draws the given kind of this node.
     */
    public static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        NodeCoordinator coordinator = node.node.coordinator;
        // Returns the node's own coordinator unless the node is that coordinator's tail and kind
        // has bit 128 set. For example, kind 1 from invalidateDraw always gets the node's own
        // coordinator.
        if (coordinator.getTail() != node || (kind & 128) == 0) {
            return coordinator;
        }
        // A layout modifier is the tail of its own coordinator; for placement it is told about
        // what it wraps.
        return coordinator.wrapped;
    }

    public static LayoutNode requireLayoutNode(ModifierNode node) {
        NodeCoordinator coordinator = node.node.coordinator;
        if (coordinator == null) {
            // Reports a node with no coordinator, which requireOwner, requireDensity,
            // requireLayoutDirection and the invalidate helpers all reach through here.
            ThrowHelpers.failIllegalState("Cannot obtain node coordinator. Is the modifier node attached?");
        }
        return coordinator.layoutNode;
    }

    public static OutOfFrameExecutorProvider requireOwner(ModifierNode node) {
        OutOfFrameExecutorProvider owner = requireLayoutNode(node).owner;
        if (owner == null) {
            ThrowHelpers.failIllegalState("This node does not have an owner.");
        }
        return owner;
    }

    public static Density requireDensity(ModifierNode node) {
        return requireLayoutNode(node).density;
    }

    public static LayoutDirection requireLayoutDirection(ModifierNode node) {
        return requireLayoutNode(node).layoutDirection;
    }

    public static void invalidateDraw(ModifierNode node) {
        if (node.node.isAttached) {
            // Kind 1 lacks bit 128, so this always invalidates the layer of the node's own
            // coordinator.
            requireCoordinator(node, 1).invalidateLayer();
        }
    }

    public static void invalidateMeasurement(ModifierNode node) {
        if (node.node.isAttached) {
            // Detached nodes are skipped, so an element update that reaches a node before its
            // attach requests nothing from the layout node.
            requireLayoutNode(node).requestRemeasure();
        }
    }

    public static void invalidatePlacement(ModifierNode node) {
        if (node.node.isAttached) {
            // Same detached guard as invalidateMeasurement, but it asks the layout node for
            // requestRelayout.
            requireLayoutNode(node).requestRelayout();
        }
    }

}
