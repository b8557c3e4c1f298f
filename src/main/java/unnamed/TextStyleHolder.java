/*
 * Holds a text style as final fields and makes new styles three ways: the masked constructor puts
 * defaults under set bits, copy keeps the source style's values under set bits, and merge takes
 * what another style specifies. The span and spanStyle views are built once in the private
 * constructor from the same values. equals and hashCode cover the nine style values but not the
 * two derived views.
 */
package unnamed;

/**
 * How text looks: its colour (packed), size, weight, font family, letter spacing and line height
 * (packed text units), and alignment. A value not given is unspecified and left to the style it
 * is merged into.
 *
 * The masked constructor and copies count their bits by the full list of text style properties:
 * 0 colour, 1 size, 2 weight, 5 family, 7 letter spacing, 15 alignment, 17 line height, 19
 * platform style, 20 line height style; a set bit leaves that property at its default (or, in a
 * copy, as it was).
 */
public final class TextStyleHolder extends TextLayoutRequest {
    /**
     * The alignment value meaning none given, which merge treats as unset.
     */
    public static final int ALIGN_UNSPECIFIED = Integer.MIN_VALUE;
    /**
     * Mask -1 sets every bit, so DEFAULT has an unspecified colour, default text units, no weight
     * or family, and unspecified alignment.
     */
    public static final TextStyleHolder DEFAULT = new TextStyleHolder(0L, 0L, null, null, 0L, 0, 0L, -1);
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    /** The style's span part (Compose's TextStyle.spanStyle): what a text in it is drawn with. */
    public final SpanStyleBox spanStyle;

    public TextStyleHolder(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // Example: mask 2 takes the given colour but gives DefTextUnit for the size. This
        // constructor always leaves the platform style and the line height style null.
        this((mask & 1) != 0 ? ColorDefaults.unspecified : color,
                (mask & 2) != 0 ? TextUnits.DefTextUnit : fontSize,
                (mask & 4) != 0 ? null : fontWeight,
                (mask & 32) != 0 ? null : fontFamily,
                (mask & 128) != 0 ? TextUnits.DefTextUnit : letterSpacing,
                (mask & 32768) != 0 ? ALIGN_UNSPECIFIED : textAlign,
                (mask & 131072) != 0 ? TextUnits.DefTextUnit : lineHeight,
                null, null);
    }

    private TextStyleHolder(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, Object platformStyle, Object lineHeightStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.span = new FontSpan(fontFamily, fontWeight, null, null);
        // The span style sets bit 2048, so its background is always the default, and style,
        // synthesis, features and the rest are null.
        this.spanStyle = new SpanStyleBox(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, 2048);
    }

    public static TextStyleHolder copy(TextStyleHolder style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object platformStyle, Object lineHeightStyle, int mask) {
        // Set bits keep the source's values here, the reverse of the masked constructor: mask 2
        // keeps the style's size and takes the given colour.
        return new TextStyleHolder(
                (mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight,
                (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing,
                style.textAlign,
                (mask & 131072) != 0 ? style.lineHeight : lineHeight,
                (mask & 524288) != 0 ? style.platformStyle : platformStyle,
                (mask & 1048576) != 0 ? style.lineHeightStyle : lineHeightStyle);
    }

    public static TextStyleHolder copyWith(TextStyleHolder style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object platformStyle, Object lineHeightStyle, int mask) {
        // A plain alias of copy, with the same arguments and result.
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle, lineHeightStyle, mask);
    }

    /**
     * This style with the properties that other specifies taking over.
     */
    public final TextStyleHolder merge(TextStyleHolder other) {
        // Merging DEFAULT is checked by identity, so an equal but distinct all-unspecified style
        // still builds a new, identical style.
        if (other == null || other == DEFAULT) {
            return this;
        }
        // Each of other's values wins only when set: a colour other than unspecified, a specified
        // unit, a non-null object or a given alignment.
        return new TextStyleHolder(
                other.color != ColorDefaults.unspecified ? other.color : this.color,
                TextUnits.isSpecified(other.fontSize) ? other.fontSize : this.fontSize,
                other.fontWeight != null ? other.fontWeight : this.fontWeight,
                other.fontFamily != null ? other.fontFamily : this.fontFamily,
                TextUnits.isSpecified(other.letterSpacing) ? other.letterSpacing : this.letterSpacing,
                other.textAlign != ALIGN_UNSPECIFIED ? other.textAlign : this.textAlign,
                TextUnits.isSpecified(other.lineHeight) ? other.lineHeight : this.lineHeight,
                other.platformStyle != null ? other.platformStyle : this.platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : this.lineHeightStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyleHolder)) {
            return false;
        }
        TextStyleHolder style = (TextStyleHolder) other;
        // Weight, family and the two trailing objects may be null, hence Objects.equals.
        return this.color == style.color && this.fontSize == style.fontSize && java.util.Objects.equals(this.fontWeight, style.fontWeight)
                && java.util.Objects.equals(this.fontFamily, style.fontFamily) && this.letterSpacing == style.letterSpacing
                && this.textAlign == style.textAlign && this.lineHeight == style.lineHeight
                && java.util.Objects.equals(this.platformStyle, style.platformStyle) && java.util.Objects.equals(this.lineHeightStyle, style.lineHeightStyle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textAlign, this.lineHeight, this.platformStyle, this.lineHeightStyle);
    }

    @Override
    public String toString() {
        // Letter spacing, line height and the two trailing objects are left out of the text.
        return "TextStyle(color=" + ColorDefaults.toString(this.color) + ", fontSize=" + TextUnits.valueOf(this.fontSize) + ", fontWeight=" + this.fontWeight
                + ", fontFamily=" + this.fontFamily + ", textAlign=" + this.textAlign + ')';
    }
}
