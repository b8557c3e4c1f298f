/*
 * A configuration block for a graphics layer, written as a value object. One class covers five
 * kinds and reads only the fields its kind needs. equals and hashCode compare every field, so two
 * blocks built from identical arguments are equal.
 */
package unnamed;

/**
 * Sets up a graphics layer for one of the layer modifiers, by kind: 0 clips to shape, 1 sets the
 * alpha, 2 turns by degrees about the centre, 3 scales by scaleX and scaleY about the centre, 4
 * runs the caller's block on the layer.
 */
public final class LayerBlock implements Transform {
    public final int kind;
    public final Shape shape;
    public final float first;
    public final float second;
    public final Transform block;

    public LayerBlock(int kind, Shape shape, float first, float second, Transform block) {
        this.kind = kind;
        this.shape = shape;
        this.first = first;
        this.second = second;
        this.block = block;
    }

    @Override
    public Object transform(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        switch (this.kind) {
            // Kind 0 reads only shape; kinds 1 and 2 read only first; kind 3 reads first and
            // second; every other kind reads only block.
            case 0:
                layer.shape = this.shape;
                layer.clip = true;
                break;
            case 1:
                layer.alpha = this.first;
                break;
            case 2:
                layer.rotationZ = this.first;
                break;
            case 3:
                layer.scaleX = this.first;
                layer.scaleY = this.second;
                break;
            // Any kind above 3 lands here, so block must not be null for it, or transform throws
            // NullPointerException.
            default:
                this.block.transform(layer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayerBlock)) {
            return false;
        }
        LayerBlock block = (LayerBlock) other;
        // block is compared by identity, so two separate lambdas with the same body count as
        // different.
        return this.kind == block.kind && java.util.Objects.equals(this.shape, block.shape) && this.first == block.first
                && this.second == block.second && this.block == block.block;
    }

    @Override
    public int hashCode() {
        // Uses the block's identity hash, matching the identity comparison in equals.
        return java.util.Objects.hash(this.kind, this.shape, this.first, this.second, System.identityHashCode(this.block));
    }
}
