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

    public final ConstraintTracker tracker() {
        return this.alignmentLines;
    }

    /** The node this one is a child of; null for the root. */
    public abstract LayoutOwner parent();

    /** The coordinator that lays out the children. */
    public abstract NodeCoordinator innerCoordinator();

    /** Hands each child node to block, in order. */
    public abstract void forEachChild(Function1 block);

    public abstract void requestRemeasure();

    public abstract void requestLayout();
}
