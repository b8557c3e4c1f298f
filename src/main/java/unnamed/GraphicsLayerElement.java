/*
 * A modifier element that creates a ShadowGraphicsLayerNode holding the layer block and, on
 * update, gives the node the new block and invalidates placement so the layer is set up again.
 * Equality and hashing follow the block alone.
 */
package unnamed;

/**
 * Draws its content in a graphics layer that the block sets up (alpha, scale, rotation, clip to a
 * shape); the content is measured and placed as it is.
 */
public final class GraphicsLayerElement extends ModifierNodeElement {
    public final Transform layerBlock;

    public GraphicsLayerElement(Transform layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public ModifierNode create() {
        return new ShadowGraphicsLayerNode(this.layerBlock);
    }

    @Override
    public void update(ModifierNode node) {
        ((ShadowGraphicsLayerNode) node).layerBlock = this.layerBlock;
        // Placement is invalidated rather than measurement, because the block changes how the
        // content is drawn, not its size.
        ModifierNode.invalidatePlacement(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerElement && ((GraphicsLayerElement) other).layerBlock.equals(this.layerBlock);
    }

    @Override
    public int hashCode() {
        return this.layerBlock.hashCode();
    }
}
