/*
 * ConstraintTracker walks and updates the tree through this abstract base without seeing
 * LayoutNode. Each owner builds its tracker at construction, passing itself in. The static
 * scheduleMeasure and scheduleLayout and the invalidate helpers only forward to the abstract
 * requests, and their flag arguments are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A layout node as the alignment lines of its layout see it (ConstraintTracker): its parent, its
 * children, its inner coordinator, the lines gathered for it (tracker) and its measure and layout
 * requests. LayoutNode is the one kind of it.
 */
public abstract class LayoutOwner {
    /** The alignment lines of this node's layout, measured through its coordinators. */
    public final ConstraintTracker alignmentLines = new ConstraintTracker(this, 0);

    /**
     * Returns the same object as alignmentLines, under a second name.
     */
    public final ConstraintTracker tracker() {
        return this.alignmentLines;
    }

    /** The node this one is a child of; null for the root. */
    public abstract LayoutOwner parent();

    /** The coordinator that lays out the children. */
    public abstract NodeCoordinator innerCoordinator();

    /** Hands each child node to block, in order. */
    public abstract void forEachChild(Function1 block);

    /**
     * In LayoutNode this marks the node and its ancestors as needing a measure and asks the owner
     * for a layout pass.
     */
    public abstract void requestRemeasure();

    public abstract void requestLayout();

    /** Whether the node is in a composed layout tree (an owner's). */
    public abstract boolean isAttached();

    /** Asks for the node's content to be drawn again. */
    public abstract void invalidateDraw();

    /**
     * A failure while the node's layer settings were brought up to date: it is thrown on with the
     * node it happened in, so the update that failed is named.
     */
    public final void reportError(Throwable error) {
        // Always throws; the failure that was passed in is kept as the cause.
        throw new IllegalStateException("Updating the layer of " + this + " failed", error);
    }

    // The first commit's snapshot observers (FieldAccessor 25-28) call these when a state a node
    // read while measuring, laying out or drawing changes.
    /** requestRemeasure, as the measure observer calls it (the flags are the compiled defaults' mask). */
    public static void scheduleMeasure(LayoutOwner owner, boolean forceRequest, int mask) {
        // forceRequest and mask are not read; every call asks for a new measure.
        owner.requestRemeasure();
    }

    /** requestLayout, as the layout observer calls it. */
    public static void scheduleLayout(LayoutOwner owner, boolean forceRequest, int mask) {
        owner.requestLayout();
    }

    /** The node is drawn again (FieldAccessor 27). */
    public final void invalidate() {
        invalidateDraw();
    }

    /** The node is drawn again at the next frame (FieldAccessor 28 and up). */
    public final void scheduleDraw(boolean forceRequest) {
        // forceRequest is not read; this is the same as invalidate.
        invalidateDraw();
    }
}
