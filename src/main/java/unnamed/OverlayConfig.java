/*
 * Layout modifier that leaves size and position untouched and changes only the order in which
 * siblings are drawn.
 */
package unnamed;

import java.util.Collections;

/**
 * The z-index of a layout among its siblings (Compose's ZIndexNode): the content is measured and
 * placed where it is, and drawn above the siblings of a lower z-index (scale) and below those of a
 * higher one. Its placement block is SwitchInvoker 6.
 */
public final class OverlayConfig extends ModifierNode implements LayoutModifier {
    /**
     * Not final, so an existing node can take a new z-index in place instead of being rebuilt.
     */
    public float scale;

    public OverlayConfig(float scale) {
        this.scale = scale;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child is measured with the incoming constraints unchanged.
        MapOverlay placeable = measurable.measure(constraints);
        // The layout reports exactly the child's size and no alignment lines. The placement block
        // captures both the placeable and this node, so it reads the node's current scale when it
        // places the child.
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new SwitchInvoker(6, placeable, this));
    }
}
