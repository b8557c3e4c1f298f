/*
 * Holds every span property as a final field; a style is never changed in place. The masked
 * constructor builds a style from plain arguments, swapping each argument whose bit is set for its
 * default. The full constructor stores values as given. merge lays another style's set properties
 * over this one through TextStyleUtils.mergeStyle and returns a new style.
 */
package unnamed;

/**
 * The style of a stretch of text, in full: its foreground (a colour or a brush), size, weight,
 * style, synthesis, family, font features, letter spacing, baseline shift, geometric transform,
 * languages, background, decoration, shadow, platform style and draw style. A property left
 * unset (null; unspecified colour or unit) takes the value of the style it is merged into
 * (TextStyleUtils.mergeStyle).
 */
public final class TextSpanStyle {
    /**
     * Colour or brush in one value; merge reads colour, brush and alpha back out of it.
     */
    public final ValueSource2 foreground;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform geometricTransform;
    public final LocaleListValue localeList;
    public final long background;
    public final DecorationValue decoration;
    public final ShadowValue shadow;
    public final PlatformStyleValue platformStyle;
    /**
     * The masked constructor always leaves platformStyle and drawStyle null; only the full
     * constructor sets them.
     */
    public final DrawStyleValue drawStyle;

    /**
     * The span style with defaults, as a text's link styling makes it: each set bit of mask leaves
     * its argument at the default (1 colour: none, 2 font size: none, 4 weight, 8 style, 16
     * synthesis, 32 family, 64 features, 128 letter spacing: none, 256 baseline shift, 512
     * geometric transform, 1024 locales, 2048 background: none, 4096 decoration, 8192 shadow).
     */
    public TextSpanStyle(long color, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
            GeometricTransform geometricTransform, LocaleListValue localeList, long background, DecorationValue decoration, ShadowValue shadow, int mask) {
        // A colour equal to the value the background takes as its default becomes
        // UnspecifiedStyle, just as when bit 1 is set. Example: mask 2048 | 2 keeps the colour,
        // weight and the rest, but resets the size to DefTextUnit and the background to its
        // default.
        this((mask & 1) != 0 || color == 16L ? UnspecifiedStyle.INSTANCE : new ColorStyleValue(color), (mask & 2) != 0 ? TextUnits.DefTextUnit : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis,
                (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? TextUnits.DefTextUnit : letterSpacing,
                (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : geometricTransform, (mask & 1024) != 0 ? null : localeList,
                (mask & 2048) != 0 ? 16L : background, (mask & 4096) != 0 ? null : decoration, (mask & 8192) != 0 ? null : shadow, null, null);
    }

    public TextSpanStyle(ValueSource2 foreground, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
            GeometricTransform geometricTransform, LocaleListValue localeList, long background, DecorationValue decoration, ShadowValue shadow,
            PlatformStyleValue platformStyle, DrawStyleValue drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * This style with other's set properties laid over it (a link's focused, hovered or pressed
     * style over its own, DispatchLambda 1); a null other leaves this style as it is.
     */
    public final TextSpanStyle merge(TextSpanStyle other) {
        if (other == null) {
            // Returning this with no copy is what lets a link with no state style keep its own
            // style object.
            return this;
        }
        // other's foreground is split into colour, brush and alpha, so the merge can take
        // whichever of them other sets.
        ValueSource2 over = other.foreground;
        return TextStyleUtils.mergeStyle(this, over.getColor(), over.getBrush(), over.getAlpha(), other.fontSize, other.fontWeight,
                other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift,
                other.geometricTransform, other.localeList, other.background, other.decoration, other.shadow, other.platformStyle, other.drawStyle);
    }
}
