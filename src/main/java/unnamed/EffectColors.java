/*
 * Holds one palette's effect colours and alphas as an immutable value, with equals, hashCode and
 * toString over its eight constructor arguments. The extra fields f, packedValue, value and scale
 * are set in the constructor from color or glowAlpha, so they always equal those fields. copy
 * builds a variant by choosing, field by field, between the source and the given arguments.
 */
package unnamed;

/**
 * The palette's effect group: glow colour and its contrast, blur radius, shadow and the alphas of shadow, glow, dimming and pressed state.
 */
public final class EffectColors {
    public final long color;
    public final long contrastColor;
    public final float blurRadius;
    public final long shadowColor;
    public final float shadowAlpha;
    public final float glowAlpha;
    public final float dimAlpha;
    public final float pressedAlpha;

    /** glowAlpha, under the compiled name the session list reads it by (a loading row's fade). */
    public final float f;

    /** color, as a marker dot (DrawLambda kind 1) reads its halo by. */
    public final long packedValue;

    /** color and glowAlpha, as the line-style glyphs (ScenePainter) read their outline and glow by. */
    public final long value;
    /**
     * Always equal to glowAlpha.
     */
    public final float scale;

    /**
     * The colours are packed longs; only the constructor fills the fields, including the copies of
     * color and glowAlpha.
     */
    public EffectColors(long color, long contrastColor, float blurRadius, long shadowColor, float shadowAlpha, float glowAlpha, float dimAlpha, float pressedAlpha) {
        this.color = color;
        this.contrastColor = contrastColor;
        this.blurRadius = blurRadius;
        this.shadowColor = shadowColor;
        this.shadowAlpha = shadowAlpha;
        this.glowAlpha = glowAlpha;
        // f, packedValue, value and scale are set from the same arguments here, so every instance,
        // including those made by copy, keeps them in step.
        this.f = glowAlpha;
        this.packedValue = color;
        this.value = color;
        this.scale = glowAlpha;
        this.dimAlpha = dimAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    /**
     * Each set bit of mask keeps the source field in that position instead of the argument;
     * bit 0 is the first field.
     */
    public static EffectColors copy(EffectColors source, long color, long contrastColor, float blurRadius, long shadowColor, float shadowAlpha, float glowAlpha, float dimAlpha, float pressedAlpha, int mask) {
        // Example: mask 3 keeps the source's color and contrastColor and takes the other six from
        // the arguments; mask 0 takes every argument, and 255 gives a field-for-field equal copy.
        long newColor = (mask & 1) != 0 ? source.color : color;
        long newContrastColor = (mask & 2) != 0 ? source.contrastColor : contrastColor;
        float newBlurRadius = (mask & 4) != 0 ? source.blurRadius : blurRadius;
        long newShadowColor = (mask & 8) != 0 ? source.shadowColor : shadowColor;
        float newShadowAlpha = (mask & 16) != 0 ? source.shadowAlpha : shadowAlpha;
        float newGlowAlpha = (mask & 32) != 0 ? source.glowAlpha : glowAlpha;
        float newDimAlpha = (mask & 64) != 0 ? source.dimAlpha : dimAlpha;
        float newPressedAlpha = (mask & 128) != 0 ? source.pressedAlpha : pressedAlpha;
        return new EffectColors(newColor, newContrastColor, newBlurRadius, newShadowColor, newShadowAlpha, newGlowAlpha, newDimAlpha, newPressedAlpha);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectColors)) {
            return false;
        }
        EffectColors other = (EffectColors) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in step with hashCode. The alias fields need no comparing since they
        // follow color and glowAlpha.
        return this.color == other.color
                && this.contrastColor == other.contrastColor
                && Float.compare(this.blurRadius, other.blurRadius) == 0
                && this.shadowColor == other.shadowColor
                && Float.compare(this.shadowAlpha, other.shadowAlpha) == 0
                && Float.compare(this.glowAlpha, other.glowAlpha) == 0
                && Float.compare(this.dimAlpha, other.dimAlpha) == 0
                && Float.compare(this.pressedAlpha, other.pressedAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in, in declaration order, as hash * 31 plus its own hash, starting
        // from 0.
        int hash = 0;
        hash = hash * 31 + Long.hashCode(this.color);
        hash = hash * 31 + Long.hashCode(this.contrastColor);
        hash = hash * 31 + Float.hashCode(this.blurRadius);
        hash = hash * 31 + Long.hashCode(this.shadowColor);
        hash = hash * 31 + Float.hashCode(this.shadowAlpha);
        hash = hash * 31 + Float.hashCode(this.glowAlpha);
        hash = hash * 31 + Float.hashCode(this.dimAlpha);
        hash = hash * 31 + Float.hashCode(this.pressedAlpha);
        return hash;
    }

    @Override
    public final String toString() {
        // Colour fields go through ColorDefaults.toString; floats print as Java formats them.
        return "EffectColors(" + "color=" + ColorDefaults.toString(this.color)
                + ", contrastColor=" + ColorDefaults.toString(this.contrastColor)
                + ", blurRadius=" + this.blurRadius
                + ", shadowColor=" + ColorDefaults.toString(this.shadowColor)
                + ", shadowAlpha=" + this.shadowAlpha
                + ", glowAlpha=" + this.glowAlpha
                + ", dimAlpha=" + this.dimAlpha
                + ", pressedAlpha=" + this.pressedAlpha + ")";
    }
}
