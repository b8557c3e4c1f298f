/*
 * Fills a layer scope with a shadow element's settings, overwriting the elevation, shape, clip and
 * both shadow colours on every run.
 */
package unnamed;

import kotlin.Unit;

/**
 * A layer block that sets up a layer from an element, by kind: 26 the shadow of a
 * ShadowGraphicsLayerElement (its elevation of 3 dp, its shape and clip, its two shadow colours).
 */
public final class GraphicsLayerBlock implements Transform {
    public final int kind;
    public final ShadowGraphicsLayerElement element;

    public GraphicsLayerBlock(int kind, ShadowGraphicsLayerElement element) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public Object transform(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        // toPx converts 3 dp with the scope's density, so at density 2 the elevation becomes 6 px.
        layer.shadowElevation = layer.toPx(3.0f);
        layer.shape = this.element.shape;
        layer.clip = this.element.clip;
        layer.ambientShadowColor = this.element.ambientColor;
        layer.spotShadowColor = this.element.spotColor;
        // Layer blocks are run only for what they set on the scope, so Unit is returned.
        return Unit.INSTANCE;
    }
}
