/*
 * An immutable value holding the accent colours, switch colours and alphas, and shading settings,
 * built in one constructor call. Several fields are aliases: a, c, d and color are filled from
 * red, green, amber and haloColor, so each pair always holds the same value. equals, hashCode and
 * toString cover only the twenty constructor values, and they must list them in the same order.
 * The aliases are left out, which keeps equality consistent because they can never differ from
 * their sources.
 */
package unnamed;

/**
 * The palette's accent group: signal colours (red, green, amber, blue), switch track and thumb colours, and how shading is applied.
 */
public final class ColorSchemeSet {
    public final long red;
    public final float fillAlpha;
    public final long green;
    public final long amber;
    public final long blue;
    public final long contrastColor;
    public final long textColor;
    public final long checkedTrack;
    public final long uncheckedTrack;
    public final float uncheckedAlpha;
    public final float checkedAlpha;
    public final float disabledAlpha;
    public final long thumbColor;
    public final long haloColor;
    /**
     * haloColor, as the icon glyphs (IconPainter) read the accent: the outline round the filled
     * diamond and the dot inside the ring, both there to part the glyph from what lies under it.
     */
    public final long color;
    public final long outlineColor;
    public final ShadeMode shadeMode;
    public final float shadeFactor;
    public final float saturation;
    public final float brightness;
    public final float contrast;

    /** red, under the compiled name the session list reads it by. */
    public final long a;
    /** green and amber, under the compiled names the import's options sheet reads them by (its Save, its note of markers already standing). */
    public final long c;
    /**
     * Holds the same value as amber.
     */
    public final long d;

    /**
     * Argument order is positional: swapping two longs or two floats still compiles but silently
     * moves the colours. Every field is assigned exactly once here.
     */
    public ColorSchemeSet(long red, float fillAlpha, long green, long amber, long blue, long contrastColor, long textColor, long checkedTrack, long uncheckedTrack, float uncheckedAlpha, float checkedAlpha, float disabledAlpha, long thumbColor, long haloColor, long outlineColor, ShadeMode shadeMode, float shadeFactor, float saturation, float brightness, float contrast) {
        this.red = red;
        this.a = red;
        this.c = green;
        this.d = amber;
        this.fillAlpha = fillAlpha;
        this.green = green;
        this.amber = amber;
        this.blue = blue;
        this.contrastColor = contrastColor;
        this.textColor = textColor;
        this.checkedTrack = checkedTrack;
        this.uncheckedTrack = uncheckedTrack;
        this.uncheckedAlpha = uncheckedAlpha;
        this.checkedAlpha = checkedAlpha;
        this.disabledAlpha = disabledAlpha;
        this.thumbColor = thumbColor;
        this.haloColor = haloColor;
        this.color = haloColor;
        this.outlineColor = outlineColor;
        this.shadeMode = shadeMode;
        this.shadeFactor = shadeFactor;
        this.saturation = saturation;
        this.brightness = brightness;
        this.contrast = contrast;
    }

    /**
     * Identity short-cuts first. Any non-ColorSchemeSet, including null, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSchemeSet)) {
            return false;
        }
        ColorSchemeSet other = (ColorSchemeSet) obj;
        // Floats go through Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches Float.hashCode. shadeMode is compared by reference.
        return this.red == other.red
                && Float.compare(this.fillAlpha, other.fillAlpha) == 0
                && this.green == other.green
                && this.amber == other.amber
                && this.blue == other.blue
                && this.contrastColor == other.contrastColor
                && this.textColor == other.textColor
                && this.checkedTrack == other.checkedTrack
                && this.uncheckedTrack == other.uncheckedTrack
                && Float.compare(this.uncheckedAlpha, other.uncheckedAlpha) == 0
                && Float.compare(this.checkedAlpha, other.checkedAlpha) == 0
                && Float.compare(this.disabledAlpha, other.disabledAlpha) == 0
                && this.thumbColor == other.thumbColor
                && this.haloColor == other.haloColor
                && this.outlineColor == other.outlineColor
                && this.shadeMode == other.shadeMode
                && Float.compare(this.shadeFactor, other.shadeFactor) == 0
                && Float.compare(this.saturation, other.saturation) == 0
                && Float.compare(this.brightness, other.brightness) == 0
                && Float.compare(this.contrast, other.contrast) == 0;
    }

    @Override
    public final int hashCode() {
        // A fold with factor 31 over the same twenty values, in the same order as equals. Adding a
        // field to one of the two methods means adding it to the other, or equal objects could
        // hash differently.
        int hash = 0;
        hash = hash * 31 + Long.hashCode(this.red);
        hash = hash * 31 + Float.hashCode(this.fillAlpha);
        hash = hash * 31 + Long.hashCode(this.green);
        hash = hash * 31 + Long.hashCode(this.amber);
        hash = hash * 31 + Long.hashCode(this.blue);
        hash = hash * 31 + Long.hashCode(this.contrastColor);
        hash = hash * 31 + Long.hashCode(this.textColor);
        hash = hash * 31 + Long.hashCode(this.checkedTrack);
        hash = hash * 31 + Long.hashCode(this.uncheckedTrack);
        hash = hash * 31 + Float.hashCode(this.uncheckedAlpha);
        hash = hash * 31 + Float.hashCode(this.checkedAlpha);
        hash = hash * 31 + Float.hashCode(this.disabledAlpha);
        hash = hash * 31 + Long.hashCode(this.thumbColor);
        hash = hash * 31 + Long.hashCode(this.haloColor);
        hash = hash * 31 + Long.hashCode(this.outlineColor);
        // shadeMode must be non-null here, or hashCode throws.
        hash = hash * 31 + this.shadeMode.hashCode();
        hash = hash * 31 + Float.hashCode(this.shadeFactor);
        hash = hash * 31 + Float.hashCode(this.saturation);
        hash = hash * 31 + Float.hashCode(this.brightness);
        hash = hash * 31 + Float.hashCode(this.contrast);
        return hash;
    }

    @Override
    public final String toString() {
        // Colours are printed through ColorDefaults.toString rather than as raw longs. The aliases
        // are left out, just as in equals.
        return "ColorSchemeSet(" + "red=" + ColorDefaults.toString(this.red)
                + ", fillAlpha=" + this.fillAlpha
                + ", green=" + ColorDefaults.toString(this.green)
                + ", amber=" + ColorDefaults.toString(this.amber)
                + ", blue=" + ColorDefaults.toString(this.blue)
                + ", contrastColor=" + ColorDefaults.toString(this.contrastColor)
                + ", textColor=" + ColorDefaults.toString(this.textColor)
                + ", checkedTrack=" + ColorDefaults.toString(this.checkedTrack)
                + ", uncheckedTrack=" + ColorDefaults.toString(this.uncheckedTrack)
                + ", uncheckedAlpha=" + this.uncheckedAlpha
                + ", checkedAlpha=" + this.checkedAlpha
                + ", disabledAlpha=" + this.disabledAlpha
                + ", thumbColor=" + ColorDefaults.toString(this.thumbColor)
                + ", haloColor=" + ColorDefaults.toString(this.haloColor)
                + ", outlineColor=" + ColorDefaults.toString(this.outlineColor)
                + ", shadeMode=" + this.shadeMode
                + ", shadeFactor=" + this.shadeFactor
                + ", saturation=" + this.saturation
                + ", brightness=" + this.brightness
                + ", contrast=" + this.contrast + ")";
    }
}
