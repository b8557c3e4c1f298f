/*
 * Immutable colour value of four floats (hue, saturation, lightness and alpha) with component-wise
 * equality, a matching hash and readable text, in the manner of a data class.
 */
package unnamed;

public final class Hsla {
    public final float alpha;
    public final float hue;
    public final float lightness;
    public final float saturation;

    /**
     * Arguments arrive in hue, saturation, lightness, alpha order, which differs from the order
     * the fields are declared.
     */
    public Hsla(float f, float f2, float f3, float f4) {
        this.hue = f;
        this.saturation = f2;
        this.lightness = f3;
        this.alpha = f4;
    }

    @Override
    public final int hashCode() {
        // Folds hue, saturation and lightness in turn through HashUtils.mix with multiplier 31,
        // then adds alpha's hash unmultiplied.
        return Float.hashCode(this.alpha) + HashUtils.mix(HashUtils.mix(Float.hashCode(this.hue) * 31, 31, this.saturation), 31, this.lightness);
    }

    @Override
    public final String toString() {
        float f = this.hue;
        float f2 = this.saturation;
        float f3 = this.lightness;
        float f4 = this.alpha;
        StringBuilder sb = new StringBuilder("Hsla(hue=");
        sb.append(f);
        sb.append(", saturation=");
        sb.append(f2);
        sb.append(", lightness=");
        sb.append(f3);
        sb.append(", alpha=");
        sb.append(f4);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Hsla) {
            Hsla hsla = (Hsla) obj;
            // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode, so equal values hash alike.
            return Float.compare(this.hue, hsla.hue) == 0
                    && Float.compare(this.saturation, hsla.saturation) == 0
                    && Float.compare(this.lightness, hsla.lightness) == 0
                    && Float.compare(this.alpha, hsla.alpha) == 0;
        }
        return false;
    }
}
