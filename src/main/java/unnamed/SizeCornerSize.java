/*
 * A corner size fixed in dp: toPx converts it with the density and ignores the shape's size, and
 * equality and hashing go by the dp value alone.
 */
package unnamed;

/**
 * A corner radius given in dp.
 */
public final class SizeCornerSize implements CornerSize {
    public final float size;

    public SizeCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SizeCornerSize && ((SizeCornerSize) obj).size == this.size;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }
}
