/*
 * An immutable stroke description with value equality, so equal strokes can be compared or used as
 * keys. The constructor resolves each defaulted field from mask once and keeps only the result.
 */
package unnamed;

/**
 * Strokes the outline of a shape. Caps are 0 butt, 1 round, 2 square; joins are 0 miter, 1 round,
 * 2 bevel.
 */
public class DrawStyle implements Style {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final DashPathEffectHolder pathEffect;

    /**
     * Each set bit of mask leaves its argument at the default: bit 0 a hairline width, bit 1 a
     * miter of 4, bit 2 the butt cap, bit 3 the miter join, bit 4 no path effect.
     */
    public DrawStyle(float width, float miter, int cap, int join, DashPathEffectHolder pathEffect, int mask) {
        // For example, mask 30, which drawRing passes, keeps the given width and sets miter 4, cap
        // 0, join 0 and no path effect; mask 0 keeps every argument.
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawStyle)) {
            return false;
        }
        DrawStyle style = (DrawStyle) other;
        // Floats compare with ==, and the path effect goes through Objects.equals, so two null
        // effects match.
        return this.width == style.width && this.miter == style.miter && this.cap == style.cap && this.join == style.join
                && java.util.Objects.equals(this.pathEffect, style.pathEffect);
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in the order equals checks them, multiplying by 31 at each
        // step; a null path effect counts as 0.
        int result = Float.hashCode(this.width);
        result = result * 31 + Float.hashCode(this.miter);
        result = result * 31 + this.cap;
        result = result * 31 + this.join;
        return result * 31 + (this.pathEffect != null ? this.pathEffect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Stroke(width=" + this.width + ", miter=" + this.miter + ", cap=" + this.cap + ", join=" + this.join + ", pathEffect=" + this.pathEffect + ')';
    }
}
