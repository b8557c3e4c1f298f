/*
 * Immutable value class of fourteen long colour values, plus three aliases set from constructor
 * arguments. equals and hashCode cover exactly the fourteen arguments, and toString prints them
 * through ColorDefaults.toString. The aliases are left out of all three because they always equal
 * their sources.
 */
package unnamed;

/**
 * The palette's base surfaces and text: the colours the material scheme takes over, plus muted text, shadow, scrim and danger.
 */
public final class ChromeColors {
    public final long outline;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long strongText;
    public final long onSurfaceVariant;
    public final long surfaceVariant;
    public final long primary;
    /** primary, as the icon glyphs (IconPainter) read their fill from the palette's primary group. */
    public final long color;
    /** onSurfaceVariant, as a glyph drawn on a surface (IconPainter's merge glyph) reads its tint. */
    public final long iconColor;
    public final long mutedText;
    public final long shadow;
    public final long scrim;
    public final long onPrimary;
    public final long surfaceTint;
    public final long danger;
    /** The colour of text and icons on the surfaces, as the tinted box (FontColorLambda) reads it: onSurface. */
    public final long contentColor;

    /**
     * Arguments come in the field order that equals, hashCode and toString use. contentColor,
     * iconColor and color are copies rather than parameters, so they can never differ from
     * onSurface, onSurfaceVariant and primary.
     */
    public ChromeColors(long outline, long background, long surface, long onSurface, long strongText, long onSurfaceVariant, long surfaceVariant, long primary, long mutedText, long shadow, long scrim, long onPrimary, long surfaceTint, long danger) {
        this.outline = outline;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.strongText = strongText;
        this.onSurfaceVariant = onSurfaceVariant;
        this.iconColor = onSurfaceVariant;
        this.surfaceVariant = surfaceVariant;
        this.primary = primary;
        this.color = primary;
        this.mutedText = mutedText;
        this.shadow = shadow;
        this.scrim = scrim;
        this.onPrimary = onPrimary;
        this.surfaceTint = surfaceTint;
        this.danger = danger;
        // Assigned from the onSurface argument, not the field, so the order of these assignments
        // does not matter.
        this.contentColor = onSurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChromeColors)) {
            return false;
        }
        // Reached only for another ChromeColors; no subclass can exist, since the class is final.
        ChromeColors other = (ChromeColors) obj;
        // Compares the fourteen values one by one with ==; comparing the aliases as well would add
        // nothing, since equal sources give equal aliases.
        return this.outline == other.outline
                && this.background == other.background
                && this.surface == other.surface
                && this.onSurface == other.onSurface
                && this.strongText == other.strongText
                && this.onSurfaceVariant == other.onSurfaceVariant
                && this.surfaceVariant == other.surfaceVariant
                && this.primary == other.primary
                && this.mutedText == other.mutedText
                && this.shadow == other.shadow
                && this.scrim == other.scrim
                && this.onPrimary == other.onPrimary
                && this.surfaceTint == other.surfaceTint
                && this.danger == other.danger;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and, for each field, multiplies by 31 and adds Long.hashCode, the XOR of the
        // long's two halves; int overflow simply wraps.
        int hash = 0;
        // With every field 0 the hash stays 0; with only danger set to 1 the result is 1, and with
        // only surfaceTint set to 1 it is 31.
        hash = hash * 31 + Long.hashCode(this.outline);
        hash = hash * 31 + Long.hashCode(this.background);
        hash = hash * 31 + Long.hashCode(this.surface);
        hash = hash * 31 + Long.hashCode(this.onSurface);
        hash = hash * 31 + Long.hashCode(this.strongText);
        hash = hash * 31 + Long.hashCode(this.onSurfaceVariant);
        hash = hash * 31 + Long.hashCode(this.surfaceVariant);
        hash = hash * 31 + Long.hashCode(this.primary);
        hash = hash * 31 + Long.hashCode(this.mutedText);
        hash = hash * 31 + Long.hashCode(this.shadow);
        hash = hash * 31 + Long.hashCode(this.scrim);
        hash = hash * 31 + Long.hashCode(this.onPrimary);
        hash = hash * 31 + Long.hashCode(this.surfaceTint);
        hash = hash * 31 + Long.hashCode(this.danger);
        return hash;
    }

    @Override
    public final String toString() {
        // Lists the values under their field names in constructor order, so the three aliases
        // never appear.
        return "ChromeColors(" + "outline=" + ColorDefaults.toString(this.outline)
                + ", background=" + ColorDefaults.toString(this.background)
                + ", surface=" + ColorDefaults.toString(this.surface)
                + ", onSurface=" + ColorDefaults.toString(this.onSurface)
                + ", strongText=" + ColorDefaults.toString(this.strongText)
                + ", onSurfaceVariant=" + ColorDefaults.toString(this.onSurfaceVariant)
                + ", surfaceVariant=" + ColorDefaults.toString(this.surfaceVariant)
                + ", primary=" + ColorDefaults.toString(this.primary)
                + ", mutedText=" + ColorDefaults.toString(this.mutedText)
                + ", shadow=" + ColorDefaults.toString(this.shadow)
                + ", scrim=" + ColorDefaults.toString(this.scrim)
                + ", onPrimary=" + ColorDefaults.toString(this.onPrimary)
                + ", surfaceTint=" + ColorDefaults.toString(this.surfaceTint)
                + ", danger=" + ColorDefaults.toString(this.danger) + ")";
    }
}
