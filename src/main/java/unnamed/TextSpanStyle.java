package unnamed;

/**
 * The style of a stretch of text, in full: its foreground (a colour or a brush), size, weight,
 * style, synthesis, family, font features, letter spacing, baseline shift, geometric transform,
 * languages, background, decoration, shadow, platform style and draw style. A property left
 * unset (null; unspecified colour or unit) takes the value of the style it is merged into
 * (TextStyleUtils.mergeStyle).
 */
public final class TextSpanStyle {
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
    public final DrawStyleValue drawStyle;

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
}
