/*
 * One coordinator in a node's chain, owning one modifier node. Measuring and all four intrinsic
 * queries go to that node's LayoutModifier, with this coordinator passed as the scope and the
 * wrapped coordinator as what is measured. Drawing skips the node and draws the wrapped
 * coordinator directly. Every call looks the layout modifier up again, so a change in the node's
 * delegates is seen on the next call.
 */
package unnamed;

/**
 * The coordinator of one layout modifier node: the node measures and places what this
 * coordinator wraps.
 */
public final class LayoutModifierNodeCoordinator extends NodeCoords {
    public ModifierNode layoutModifierNode;

    public LayoutModifierNodeCoordinator(LayoutNode layoutNode, ModifierNode layoutModifierNode) {
        super(layoutNode);
        this.layoutModifierNode = layoutModifierNode;
    }

    @Override
    public ModifierNode getTail() {
        return this.layoutModifierNode;
    }

    /**
     * The node itself, or its delegate that lays out.
     */
    public final LayoutModifier layoutModifier() {
        ModifierNode node = this.layoutModifierNode;
        if (node instanceof LayoutModifier) {
            return (LayoutModifier) node;
        }
        // A node that is not itself a LayoutModifier is cast to DelegatingNode, which throws
        // ClassCastException for any other kind. Its delegates are then walked through their child
        // links, and the first LayoutModifier met is returned.
        for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
            if (delegate instanceof LayoutModifier) {
                return (LayoutModifier) delegate;
            }
        }
        // Reached when no delegate lays out; measuring or any intrinsic query on this coordinator
        // then fails with this message.
        throw new IllegalStateException("No layout modifier in " + node);
    }

    @Override
    protected MeasureResult performMeasure(long constraints) {
        return layoutModifier().measure(this, this.wrapped, constraints);
    }

    @Override
    public void performDraw(Canvas canvas, DrawBlock graphicsLayer) {
        // The node adds no drawing of its own at this step; the wrapped coordinator draws at its
        // own position with the same layer block.
        this.wrapped.drawAtPosition(canvas, graphicsLayer);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return layoutModifier().minIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return layoutModifier().maxIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return layoutModifier().minIntrinsicHeight(this, this.wrapped, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return layoutModifier().maxIntrinsicHeight(this, this.wrapped, width);
    }
}
