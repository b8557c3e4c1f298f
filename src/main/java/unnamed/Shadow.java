/*
 * Immutable shadow made of a color, a packed offset and a blur radius, with value equality and
 * hashing over all three.
 */
package unnamed;

public final class Shadow implements ShadowValue {
    public static final Shadow Default = new Shadow(UiHelpers.color(4278190080L), 0L, 0.0F);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(final long n, final long n2, final float n3) {
        this.color = n;
        this.offset = n2;
        this.blurRadius = n3;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Shadow) {
                final Shadow shadow = (Shadow)o;
                // The blur radius is compared with float ==, so a NaN radius makes a shadow
                // unequal to a separate instance with the same fields. The same reference still
                // returns true.
                if (ColorKt.sameColor(this.color, shadow.color) && Meters.sameValue(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The color hash times 31 is mixed with the offset by HashUtils.mix, and then the blur
        // radius hash is added.
        return Float.hashCode(this.blurRadius) + HashUtils.mix(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        return StringHelper.builderOf("Shadow(color=", ColorDefaults.format(this.color), ", offset=", Meters.format(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
