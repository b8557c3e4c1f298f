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
        LayerNode node = new LayerNode();
        node.layerBlock = this.layerBlock;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((LayerNode) node).layerBlock = this.layerBlock;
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

    /**
     * Places the content with the layer block.
     */
    static final class LayerNode extends ModifierNode implements LayoutModifier {
        Transform layerBlock;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            MapOverlay placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object placementScope) {
                    ((PlacementScope) placementScope).placeWithLayer(placeable, 0, 0, 0.0f, LayerNode.this.layerBlock);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }
}
