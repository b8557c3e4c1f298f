/*
 * Carries one fixed set of graphics-layer values and writes them into a GraphicsLayerScope when
 * applied as a transform. equals and hashCode cover every field, so two blocks built from the same
 * values count as the same and the layer is not reconfigured.
 */
package unnamed;

import kotlin.Unit;

/**
 * A graphics layer block of fixed values: scale, alpha, shadow elevation, transform origin,
 * clip shape and shadow colours. Two blocks of the same values are equal, so the layer is not
 * set up again when a layout is composed again with them.
 */
public final class LayerSettings implements Transform {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float shadowElevation;
    public final long transformOrigin;
    public final Shape shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public LayerSettings(float scaleX, float scaleY, float alpha, float shadowElevation, long transformOrigin, Shape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }

    /**
     * Overwrites only these nine properties of the scope; any other property of the scope is left
     * as it is.
     */
    @Override
    public final Object transform(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        layer.scaleX = this.scaleX;
        layer.scaleY = this.scaleY;
        layer.alpha = this.alpha;
        layer.shadowElevation = this.shadowElevation;
        layer.transformOrigin = this.transformOrigin;
        layer.shape = this.shape;
        layer.clip = this.clip;
        layer.ambientShadowColor = this.ambientShadowColor;
        layer.spotShadowColor = this.spotShadowColor;
        // Returns Unit as a Kotlin block does, since the caller only wants the side effect on the
        // scope.
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LayerSettings)) {
            return false;
        }
        LayerSettings settings = (LayerSettings) other;
        // Colours and transformOrigin are packed longs compared bit for bit; shape goes through
        // Objects.equals, so two null shapes match.
        return settings.scaleX == this.scaleX && settings.scaleY == this.scaleY && settings.alpha == this.alpha
                && settings.shadowElevation == this.shadowElevation && settings.transformOrigin == this.transformOrigin
                && java.util.Objects.equals(settings.shape, this.shape) && settings.clip == this.clip
                && settings.ambientShadowColor == this.ambientShadowColor && settings.spotShadowColor == this.spotShadowColor;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields that equals reads, in the same order, with the usual 31
        // multiplier; a null shape hashes to 0.
        int hash = Float.hashCode(this.scaleX);
        hash = hash * 31 + Float.hashCode(this.scaleY);
        hash = hash * 31 + Float.hashCode(this.alpha);
        hash = hash * 31 + Float.hashCode(this.shadowElevation);
        hash = hash * 31 + Long.hashCode(this.transformOrigin);
        hash = hash * 31 + java.util.Objects.hashCode(this.shape);
        hash = hash * 31 + Boolean.hashCode(this.clip);
        hash = hash * 31 + Long.hashCode(this.ambientShadowColor);
        return hash * 31 + Long.hashCode(this.spotShadowColor);
    }
}
