/*
 * Shadow description that stores a packed offset, a color and an alpha clamped to the range 0 to
 * 1. Radius 10, spread 0 and blend mode 3 are fixed and built into equals, hashCode and toString
 * rather than stored.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ShadowStyle {
    public final long offset;
    public final long color;
    public final float alpha;

    public ShadowStyle(long offset, long color, float alpha) {
        this.offset = offset;
        this.color = color;
        // Clamping makes an alpha of 1.5f store 1f and -0.2f store 0f, so two instances built from
        // those inputs compare equal to ones built with 1f and 0f.
        this.alpha = RangesKt.coerceIn(alpha, 0f, 1f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShadowStyle)) {
            return false;
        }

        ShadowStyle other = (ShadowStyle) obj;

        // Radius 10, spread 0 and blend mode 3 are fixed values, so only offset, alpha and color
        // tell instances apart. Color is compared through sameColor rather than ==.
        if (DpFormatter.areEqual(10f, 10f)
                && DpFormatter.areEqual(0f, 0f)
                && offset == other.offset
                && alpha == other.alpha) {
            long otherColor = other.color;
            if (ColorKt.sameColor(color, otherColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each HashUtils.mix call takes the running result, 31 and the next value, folding in
        // radius, spread, offset, alpha, blend mode and color in that order.
        int result = HashUtils.mix(HashUtils.mix(Float.hashCode(10f) * 31, 31, 0f), 31, offset);
        result = HashUtils.mix(HashUtils.mix(result, 31, alpha), 31, 3);
        return HashUtils.mix(result, 31, color);
    }

    @Override
    public final String toString() {
        String dp1 = DpFormatter.format(10f);
        String dp2 = DpFormatter.format(0f);
        // x is the float in the high 32 bits of offset, and y the float in the low 32 bits, which
        // the (int) cast keeps.
        String offsetFormat = "(" + DpFormatter.format(Float.intBitsToFloat((int) (offset >> 32))) + ", " + DpFormatter.format(Float.intBitsToFloat((int) offset)) + ")";
        String blendFormat = BlendModes.toBlendMode(3).name();
        String colorFormat = ColorDefaults.toString(color);
        return StringConcat.startBuilder("Shadow(radius=", dp1, ", spread=", dp2, ", offset=").append(offsetFormat)
                .append(", alpha=").append(alpha).append(", blendMode=").append(blendFormat).append(", color=")
                .append(colorFormat).append(", brush=null)").toString();
    }
}
