/*
 * Corner size that scales with the shape: toPx takes percent of the shorter side, and equality and
 * hashing depend only on percent.
 */
package unnamed;

/**
 * A corner radius given as a percentage of the shape's smaller side; 50 makes a full pill or
 * circle.
 */
public final class PercentCorner implements CornerSize {
    public final int percent;

    public PercentCorner(int percent) {
        // Both ends are allowed, so 0 and 100 pass, while -1 or 101 throws.
        if (percent < 0 || percent > 100) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        // shapeSize holds the width's float bits in its high 32 bits and the height's in its low
        // 32; e.g. 200 by 100 at 50 percent gives min 100 times 0.5, so 50 px.
        float width = Float.intBitsToFloat((int) (shapeSize >> 32));
        float height = Float.intBitsToFloat((int) (shapeSize & 0xffffffffL));
        return Math.min(width, height) * (this.percent / 100.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PercentCorner && ((PercentCorner) obj).percent == this.percent;
    }

    @Override
    public final int hashCode() {
        return this.percent;
    }
}
