/*
 * Ends the coordinator chain of a node and hands measurement and intrinsics straight to the node's
 * measure policy with the node's children. Drawing walks the children in z order and draws only
 * those whose outer coordinator is marked placed.
 */
package unnamed;

import java.util.List;

/**
 * The innermost coordinator of a LayoutNode: it measures the children with the node's measure
 * policy, places them through the policy's result and draws them in z order.
 */
public final class InnerNodeCoordinator extends NodeCoords {
    public final ModifierNode tail;

    public InnerNodeCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
        // The tail is created here and bound to this coordinator, so the end of the modifier chain
        // leads to it.
        this.tail = new TailNode();
        this.tail.updateCoordinator(this);
    }

    @Override
    public ModifierNode getTail() {
        return this.tail;
    }

    @Override
    protected MeasureResult performMeasure(long constraints) {
        // The policy receives this coordinator as its scope, the children as measurables and the
        // incoming constraints unchanged.
        return this.layoutNode.measurePolicy.measure(this, this.layoutNode.childMeasurables(), constraints);
    }

    /**
     * Children the policy does not place this time are neither drawn nor hit.
     */
    @Override
    public void draw(long position, float zIndex, Transform layerBlock) {
        List<LayoutNode> children = this.layoutNode.children;
        for (int i = 0; i < children.size(); i++) {
            // The flags are cleared before super.draw, so a child keeps its flag only if something
            // sets it again during that call.
            children.get(i).nodes.outerCoordinator.isPlaced = false;
        }
        super.draw(position, zIndex, layerBlock);
    }

    @Override
    public void performDraw(Canvas canvas, DrawBlock graphicsLayer) {
        // Drawn in z-sorted order, so a later child paints over an earlier one.
        List<LayoutNode> children = this.layoutNode.zSortedChildren();
        for (int i = 0; i < children.size(); i++) {
            NodeCoordinator child = children.get(i).nodes.outerCoordinator;
            if (child.isPlaced) {
                child.drawAtPosition(canvas, graphicsLayer);
            }
        }
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // Each intrinsic query passes the given size straight to the policy with the same children
        // it measures.
        return this.layoutNode.measurePolicy.minIntrinsicWidth(this, this.layoutNode.childMeasurables(), height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return this.layoutNode.measurePolicy.maxIntrinsicWidth(this, this.layoutNode.childMeasurables(), height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return this.layoutNode.measurePolicy.minIntrinsicHeight(this, this.layoutNode.childMeasurables(), width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return this.layoutNode.measurePolicy.maxIntrinsicHeight(this, this.layoutNode.childMeasurables(), width);
    }

    /**
     * The node that ends every modifier chain; it has no kind of its own.
     */
    static final class TailNode extends ModifierNode {
        @Override
        public String toString() {
            return "<tail>";
        }
    }
}
