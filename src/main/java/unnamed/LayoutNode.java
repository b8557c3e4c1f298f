/*
 * The applier edits children through insertAt, removeAt and move, and the composer sets the
 * policy, modifier and locals. Each change marks the node and its ancestors with requestRemeasure
 * and asks the owner for a layout pass. The owner then calls measure, which measures again only
 * when needed, then place, then draw; all three go through the outer coordinator of the NodeChain.
 * Attaching and detaching walk the whole subtree, set depth and link each child's outer
 * coordinator to its parent's inner one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;

/**
 * A node of the layout tree that composition builds: its children, how it measures them (the
 * measure policy) and its modifier chain. It is measured, placed and drawn through the
 * coordinators of its NodeChain, and is live while attached to an owner view.
 */
public final class LayoutNode extends LayoutOwner {
    /** Makes the nodes of a composition (the composer's node factory). */
    public static final Function0 FACTORY = new Constructor();
    /**
     * Shared by all nodes; the atomic counter keeps ids distinct even when nodes are made on more
     * than one thread.
     */
    public static final AtomicInteger ids = new AtomicInteger();
    /**
     * Placeholder policy until the composer sets one; measuring a node that never received a
     * policy fails with this message instead of yielding a size.
     */
    private static final MeasurePolicy ERROR_MEASURE_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
    };

    /**
     * addAndGet increments before returning, so the first node made gets id 1.
     */
    public int id = ids.addAndGet(1);
    /**
     * Null for a root and for a child that has been removed; insertAt sets it and removeAt clears
     * it.
     */
    public LayoutNode parent;
    public OutOfFrameExecutorProvider owner;
    /**
     * 0 for a root; attach sets it to the parent's depth plus 1, and detach resets it to 0.
     */
    public int depth;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public MeasurePolicy measurePolicy = ERROR_MEASURE_POLICY;
    /**
     * setModifier compares modifiers by identity, so this start value is replaced by any other
     * instance.
     */
    public ComposeModifier modifier = DpUnit.INSTANCE;
    /**
     * Density of 1 until the composition locals supply one through setCompositionLocalMap.
     */
    public Density density = new DensityImpl(1.0f, 1.0f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public LocalMap compositionLocalMap = LocalMap.EMPTY;
    public int compositeKeyHash;
    /**
     * The parent measures this node through the chain's outer coordinator, and the inner
     * coordinator lays out the children.
     */
    public final NodeChain nodes = new NodeChain(this);
    /** Whether this node must measure again even under the constraints it had before. */
    public boolean measurePending = true;
    /**
     * The root of the lookahead scope this node is in (Compose's lookaheadRoot): null, as every node
     * is in a runtime that runs no lookahead pass (see NodeCoordinator.lookaheadDelegate).
     */
    public LayoutNode lookaheadRoot;
    /**
     * Cached list of the children's outer coordinators, rebuilt by childMeasurables only while the
     * dirty flag is set.
     */
    private final ArrayList<Measurable> childMeasurables = new ArrayList<>();
    /**
     * Set by every tree edit and by a child's modifier change. The list is rebuilt after a child's
     * chain updates, so it always holds the outer coordinator that chain ends with.
     */
    private boolean childMeasurablesDirty = true;

    public final boolean isAttached() {
        return this.owner != null;
    }

    public final OutOfFrameExecutorProvider requireOwner() {
        OutOfFrameExecutorProvider owner = this.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    // ---- tree edits (the applier's)

    public final void insertAt(int index, LayoutNode child) {
        // A node has at most one parent; a child still held by another node is refused before
        // anything changes.
        if (child.parent != null) {
            ThrowHelpers.failIllegalState("Cannot insert " + child + " because it already has a parent");
        }
        this.children.add(index, child);
        child.parent = this;
        this.childMeasurablesDirty = true;
        // A child is attached only when this node is live; a detached subtree gets its owner
        // later, when attach recurses into it.
        if (this.owner != null) {
            child.attach(this.owner);
        }
        // A new child can change this node's size, so this node and every ancestor are marked.
        requestRemeasure();
    }

    public final void removeAt(int index, int count) {
        // The index stays fixed because each remove shifts the later children down: removeAt(2, 3)
        // takes the children at 2, 3 and 4.
        for (int i = 0; i < count; i++) {
            LayoutNode child = this.children.remove(index);
            // Only live children are detached, since detach needs an owner.
            if (child.owner != null) {
                child.detach();
            }
            child.parent = null;
            // Undoes the link attach made from the child's outer coordinator to this node's inner
            // one.
            child.nodes.outerCoordinator.wrappedBy = null;
        }
        this.childMeasurablesDirty = true;
        requestRemeasure();
    }

    public final void removeAll() {
        removeAt(0, this.children.size());
    }

    /**
     * Moves count children from one index to another, as the composer's moves number them: the
     * target counts the moved children as still in place.
     */
    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // Moving toward the front, each later child is taken from from + i and put at to + i,
            // which keeps their order: move(5, 1, 2) on a b c d e f g gives a f g b c d e.
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            LayoutNode child = this.children.remove(fromIndex);
            this.children.add(toIndex, child);
        }
        this.childMeasurablesDirty = true;
        requestRemeasure();
    }

    public final void attach(OutOfFrameExecutorProvider owner) {
        // Attaching twice is refused, so an owner never receives the same subtree twice.
        if (this.owner != null) {
            ThrowHelpers.failIllegalState("Cannot attach " + this + " as it already is attached");
        }
        LayoutNode parent = this.parent;
        this.depth = parent != null ? parent.depth + 1 : 0;
        this.owner = owner;
        // Chains coordinates from this node up to the parent's inner coordinator; a root has
        // nothing above it.
        this.nodes.outerCoordinator.wrappedBy = parent != null ? parent.nodes.innerCoordinator : null;
        // The chain is marked attached before the children attach, and runAttachLifecycle runs
        // after the whole subtree is attached, so this node's attach callbacks find its children
        // already attached.
        this.nodes.markAsAttached();
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).attach(owner);
        }
        this.nodes.runAttachLifecycle();
        // Forces a measure even under the constraints used before the node was detached.
        this.measurePending = true;
        requestRemeasure();
    }

    public final void detach() {
        // The owner is read first because it is cleared at the end. Callers must check isAttached
        // first, as removeAt does; on a detached node owner is null and onDetach fails.
        OutOfFrameExecutorProvider owner = this.owner;
        // Runs in the reverse order of attach: this node's detach callbacks run while its children
        // are still attached, then the children detach, and only then is the chain marked detached
        // and the owner told.
        this.nodes.runDetachLifecycle();
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).detach();
        }
        this.nodes.markAsDetached();
        owner.onDetach(this);
        this.owner = null;
        this.depth = 0;
    }

    // ---- the composer's setters

    public final void setMeasurePolicy(MeasurePolicy measurePolicy) {
        // Compared with equals, not identity: LayoutPolicies makes equal policies for equal
        // arguments, so recomposing with a new but equal policy keeps the last measure.
        if (!measurePolicy.equals(this.measurePolicy)) {
            this.measurePolicy = measurePolicy;
            requestRemeasure();
        }
    }

    public final void setModifier(ComposeModifier modifier) {
        // Compared by identity, so a different but equal modifier still rebuilds the chain.
        if (modifier != this.modifier) {
            this.modifier = modifier;
            this.nodes.updateFrom(modifier);
            LayoutNode parent = this.parent;
            if (parent != null) {
                // The parent's measurables are rebuilt on their next read.
                parent.childMeasurablesDirty = true;
            }
        }
    }

    public final void setDensity(Density density) {
        // An equal density changes nothing: no remeasure, no redraw and no onStart calls.
        if (!density.equals(this.density)) {
            this.density = density;
            requestRemeasure();
            invalidateDraw();
            // Calls onStart on each attached node of the chain, from head to tail, after the new
            // density is stored.
            for (ModifierNode node = this.nodes.head; node != null; node = node.child) {
                if (node.isAttached) {
                    node.onStart();
                }
            }
        }
    }

    /**
     * The layout's semantics as a hit test reads them: null when no semantics node is set on it;
     * enabled when one merges its content's semantics into it, isCleared when one clears them.
     */
    public final NodeScope getScope() {
        NodeScope scope = null;
        for (ModifierNode node = this.nodes.head; node != null; node = node.child) {
            // Only NodeImpl and PanelNode are read. The flags are ORed across every such node, so
            // one merging or clearing node anywhere in the chain sets the flag.
            if (node instanceof NodeImpl || node instanceof PanelNode) {
                if (scope == null) {
                    // The scope is made on the first semantics node found, so the result is null
                    // exactly when the chain has none.
                    scope = new NodeScope();
                }
                scope.enabled |= node instanceof NodeImpl ? ((NodeImpl) node).enabled : ((PanelNode) node).mergeDescendants;
                scope.isCleared |= node instanceof NodeImpl ? ((NodeImpl) node).clearing : ((PanelNode) node).clearing;
            }
        }
        return scope;
    }

    /**
     * The semantics configuration of this layout: that of its first semantics node (its modifier's
     * outermost semantics), null when its modifier sets no semantics.
     */
    public final SemanticsReceiver semanticsConfiguration() {
        // Walks from the head and returns at the first semantics node of either kind; the
        // configurations of later ones are not read.
        for (ModifierNode node = this.nodes.head; node != null; node = node.child) {
            if (node instanceof NodeImpl) {
                return ((NodeImpl) node).configuration();
            }
            if (node instanceof PanelNode) {
                return ((PanelNode) node).configuration();
            }
        }
        return null;
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        if (layoutDirection != this.layoutDirection) {
            this.layoutDirection = layoutDirection;
            requestRemeasure();
            invalidateDraw();
        }
    }

    /**
     * The locals where this node was composed; the density and direction come from them.
     */
    public final void setCompositionLocalMap(LocalMap map) {
        // Stored unconditionally. A key the map lacks leaves the current density or direction as
        // it is, and each setter asks for a new measure only when the value really changes.
        this.compositionLocalMap = map;
        if (map.contains(LocalDensity.CURRENT)) {
            setDensity((Density) map.get(LocalDensity.CURRENT));
        }
        if (map.contains(LocalDensity.LAYOUT_DIRECTION)) {
            setLayoutDirection((LayoutDirection) map.get(LocalDensity.LAYOUT_DIRECTION));
        }
    }

    public final void setCompositeKeyHash(int compositeKeyHash) {
        this.compositeKeyHash = compositeKeyHash;
    }

    // ---- measure, place, draw

    /**
     * The children as their parent's policy measures them: their outer coordinators.
     */
    public final List childMeasurables() {
        // Rebuilt only when dirty. The same list instance is cleared and refilled in place, so a
        // caller that keeps it sees it change after a tree edit.
        if (this.childMeasurablesDirty) {
            this.childMeasurables.clear();
            for (int i = 0; i < this.children.size(); i++) {
                this.childMeasurables.add(this.children.get(i).nodes.outerCoordinator);
            }
            this.childMeasurablesDirty = false;
        }
        return this.childMeasurables;
    }

    /**
     * Measures this node unless it measured under the same constraints before and nothing
     * asked for a new measure since.
     */
    public final void measure(long constraints) {
        NodeCoordinator outer = this.nodes.outerCoordinator;
        // Measures when a measure was requested, when the outer coordinator has no result yet, or
        // when its scale differs from the new constraints. Example: two calls with the same
        // constraints and no request between them measure only once.
        if (this.measurePending || outer.measureResult == null || outer.scale != constraints) {
            remeasure(constraints);
        }
    }

    public final void remeasure(long constraints) {
        // Cleared before measuring, so a request raised during this measure stays set for the next
        // pass.
        this.measurePending = false;
        OutOfFrameExecutorProvider owner = this.owner;
        if (owner != null) {
            // While attached, the measure runs inside the owner's observeMeasure, so the owner
            // sees the state read during it; a detached node measures directly.
            owner.observeMeasure(this, () -> {
                this.nodes.outerCoordinator.measure(constraints);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            this.nodes.outerCoordinator.measure(constraints);
        }
    }

    public final void place(int x, int y) {
        // x goes into the high 32 bits and y into the low 32. The mask keeps a negative y from
        // filling the high bits: place(3, -1) packs to 0x00000003FFFFFFFF.
        this.nodes.outerCoordinator.draw(((long) x << 32) | (y & 0xffffffffL), 0.0f, null);
    }

    public final void draw(Canvas canvas) {
        this.nodes.outerCoordinator.drawAtPosition(canvas, null);
    }

    public final int getWidth() {
        return this.nodes.outerCoordinator.width;
    }

    public final int getHeight() {
        return this.nodes.outerCoordinator.height;
    }

    public final boolean isPlaced() {
        return this.nodes.outerCoordinator.isPlaced;
    }

    public final Coordinates getCoordinates() {
        return this.nodes.innerCoordinator;
    }

    /**
     * Asks for a new measure of this node and of the layouts around it, whose sizes may follow.
     */
    public final void requestRemeasure() {
        // Every ancestor is marked too. Without that, a parent measured again under unchanged
        // constraints would skip in measure and never reach this node.
        for (LayoutNode node = this; node != null; node = node.parent) {
            node.measurePending = true;
        }
        OutOfFrameExecutorProvider owner = this.owner;
        // A detached node only gets its flags set; attach asks for the layout pass later.
        if (owner != null) {
            owner.requestLayoutPass();
        }
    }

    /**
     * Asks for the children to be placed again; sizes stay.
     */
    /** requestRelayout; forceRequest is moot here, a relayout always goes to the owner. */
    public final void requestRelayout(boolean forceRequest) {
        requestRelayout();
    }

    public final void requestRelayout() {
        // No measurePending flag is set, so measure skips a node whose constraints are unchanged.
        OutOfFrameExecutorProvider owner = this.owner;
        if (owner != null) {
            owner.requestLayoutPass();
        }
    }

    public final void invalidateDraw() {
        OutOfFrameExecutorProvider owner = this.owner;
        if (owner != null) {
            owner.invalidate();
        }
    }

    /**
     * The children in drawing order: by z index, and by their order among equals.
     */
    public final List<LayoutNode> zSortedChildren() {
        // Sorts a copy, so the children list and the order the applier's indexes rely on stay as
        // they are.
        ArrayList<LayoutNode> sorted = new ArrayList<>(this.children);
        // Collections.sort is stable, so children with equal zIndex keep their order among the
        // children.
        Collections.sort(sorted, new Comparator<LayoutNode>() {
            @Override
            public int compare(LayoutNode first, LayoutNode second) {
                return Float.compare(first.nodes.outerCoordinator.zIndex, second.nodes.outerCoordinator.zIndex);
            }
        });
        return sorted;
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(hashCode()) + " children: " + this.children.size() + " measurePolicy: " + this.measurePolicy;
    }

    /**
     * The composer's node factory.
     */
    /** What a ruler provider read changed: the coordinator whose rulers it provides lays out again. */
    public static final kotlin.jvm.functions.Function1 readObserver = new RulerChange();

    /**
     * Casts the observed scope to RulerReader, so any other scope throws ClassCastException; the
     * relayout goes to the layout node of the reader's node.
     */
    static final class RulerChange implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object scope) {
            ((RulerReader) scope).node.layoutNode.requestRelayout();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Each call makes a new node with the next id and the error policy.
     */
    static final class Constructor implements Function0 {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    }

    // As an alignment lines owner (LayoutOwner, for ConstraintTracker).

    @Override
    public final LayoutOwner parent() {
        return this.parent;
    }

    @Override
    public final NodeCoordinator innerCoordinator() {
        return this.nodes.innerCoordinator;
    }

    @Override
    public final void forEachChild(kotlin.jvm.functions.Function1 block) {
        // Iterates the live children list, so a block that inserts or removes children throws
        // ConcurrentModificationException.
        for (LayoutNode child : this.children) {
            block.invoke(child);
        }
    }

    /** A new layout of this node, its measure kept. */
    @Override
    public final void requestLayout() {
        // Goes to requestRelayout, so a layout request from the alignment lines sets no measure
        // flag.
        requestRelayout();
    }
}
