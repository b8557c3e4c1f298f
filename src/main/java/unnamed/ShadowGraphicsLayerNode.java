/*
 * A layout modifier that measures its child unchanged and places it at the origin inside a
 * graphics layer configured by layerBlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws its content in a graphics layer that its block sets up (alpha, scale, shadow, clip to a
 * shape); the content is measured and placed as it is.
 */
public final class ShadowGraphicsLayerNode extends ModifierNode implements LayoutModifier {
    public Transform layerBlock;

    public ShadowGraphicsLayerNode(Transform layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child gets the incoming constraints as they are; this node reports the child's size
        // as its own, with no alignment lines.
        MapOverlay placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                ((PlacementScope) placementScope).placeWithLayer(placeable, 0, 0, 0.0f, ShadowGraphicsLayerNode.this.layerBlock);
                return Unit.INSTANCE;
            }
        });
    }
}
