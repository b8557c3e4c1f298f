/*
 * Holds default text values and merges span styles. mergeStyle lays given values over a base
 * TextSpanStyle, and the lerp helpers interpolate between two values. Sizes and spacings are
 * packed longs whose 0xff00000000 bits hold a unit type, and a zero type means the value was not
 * given. For colors, the checks treat 16L as no color given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleUtils {
    public static final long fontSize14Sp = SpUnits.sp(14);
    public static final long fontSize0Sp = SpUnits.sp(0);
    public static final long defaultColor = ColorDefaults.transparent;
    public static final ValueSource2 defaultBrush;

    static {
        long black = ColorDefaults.black;
        // defaultBrush is a solid color style of black, unless black equals 16L, in which case it
        // is the unspecified style.
        defaultBrush = black != 16L ? new ColorStyleValue(black) : UnspecifiedStyle.INSTANCE;
    }

    public static final TextSpanStyle mergeStyle(TextSpanStyle base, long color, PaintBrush brush, float alpha, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform geometricTransform, LocaleListValue localeList, long background, DecorationValue decoration, ShadowValue shadow, PlatformStyleValue platformStyle, DrawStyleValue drawStyle) {
        UnitType[] types = EpochSecond.TYPES;
        // Isolates the unit-type bits. A zero type means no font size was passed, so the base size
        // is kept. For example, a size packed with type 0 never replaces the base.
        long fontSizeType = fontSize & 0xff00000000L;
        // nothing to merge when every given value is unset or already equal to the base
        if (fontSizeType == 0L || EpochSecond.equal(fontSize, base.fontSize)) {
            boolean colorMatches = true;
            // The color is compared only when no brush is passed and the color is set. A brush
            // takes precedence over the color.
            if (brush == null && color != 16L) {
                long baseColor = base.foreground.getColor();
                int marker = ColorDefaults.defaultSpaceIndex;
                colorMatches = ParsedColor.equal(color, baseColor);
            }
            // fontFamily is compared by reference, while the other fields use equals. The alpha is
            // compared only when a brush is given.
            if (colorMatches
                    && (fontStyle == null || fontStyle.equals(base.fontStyle))
                    && (fontWeight == null || fontWeight.equals(base.fontWeight))
                    && (fontFamily == null || fontFamily == base.fontFamily)
                    && ((letterSpacing & 0xff00000000L) == 0L || EpochSecond.equal(letterSpacing, base.letterSpacing))
                    && (decoration == null || decoration.equals(base.decoration))
                    && Objects2.areEqual(brush, base.foreground.getBrush())
                    && (brush == null || alpha == base.foreground.getAlpha())
                    && (fontSynthesis == null || fontSynthesis.equals(base.fontSynthesis))
                    && (fontFeatureSettings == null || fontFeatureSettings.equals(base.fontFeatureSettings))
                    && (baselineShift == null || baselineShift.equals(base.baselineShift))
                    && (geometricTransform == null || geometricTransform.equals(base.geometricTransform))
                    && (localeList == null || localeList.equals(base.localeList))) {
                boolean backgroundMatches = true;
                if (background != 16L) {
                    long baseBackground = base.background;
                    int marker = ColorDefaults.defaultSpaceIndex;
                    backgroundMatches = ParsedColor.equal(background, baseBackground);
                }
                if (backgroundMatches
                        && (shadow == null || shadow.equals(base.shadow))
                        && (platformStyle == null || platformStyle.equals(base.platformStyle))
                        && (drawStyle == null || drawStyle.equals(base.drawStyle))) {
                    return base;
                }
            }
        }

        UnspecifiedStyle unspecified = UnspecifiedStyle.INSTANCE;
        ValueSource2 spanStyle;
        // A brush takes precedence over the color. A solid brush becomes a color already scaled by
        // alpha, and a shader brush keeps alpha beside it. Any other brush goes to
        // throwUnsupportedOperation and returns null.
        if (brush != null) {
            if (!(brush instanceof SolidPaint)) {
                if (!(brush instanceof ShaderPaint)) {
                    GammaCurve.throwUnsupportedOperation();
                    return null;
                }
                spanStyle = new ShaderBrushStyle((ShaderPaint) brush, alpha);
            } else {
                long modulated = ColorAlpha.modulate(alpha, ((SolidPaint) brush).color);
                if (modulated != 16L) {
                    spanStyle = new ColorStyleValue(modulated);
                } else {
                    spanStyle = unspecified;
                }
            }
        } else if (color != 16L) {
            spanStyle = new ColorStyleValue(color);
        } else {
            spanStyle = unspecified;
        }

        ValueSource2 baseStyle = base.foreground;
        boolean isShader = spanStyle instanceof ShaderBrushStyle;
        // When both the new and the base style are shaders, a NaN alpha on the new one takes the
        // base's alpha.
        if (isShader && baseStyle instanceof ShaderBrushStyle) {
            ShaderBrushStyle shaderStyle = (ShaderBrushStyle) spanStyle;
            float styleAlpha = shaderStyle.alpha;
            spanStyle = new ShaderBrushStyle(shaderStyle.shader, Float.isNaN(styleAlpha) ? ((ShaderBrushStyle) baseStyle).alpha : styleAlpha);
        } else if ((!isShader || baseStyle instanceof ShaderBrushStyle) && (!isShader && baseStyle instanceof ShaderBrushStyle || spanStyle.equals(unspecified))) {
            spanStyle = baseStyle;
        }

        // Each remaining field takes the given value when it is set and falls back to the base's
        // value otherwise.
        FontFamilyValue resolveSpanFontFamily = fontFamily == null ? base.fontFamily : fontFamily;
        long resolveSpanStyleFontSize = fontSizeType == 0L ? base.fontSize : fontSize;
        FontWeightValue resolveSpanStyleFontWeight = fontWeight == null ? base.fontWeight : fontWeight;
        FontStyleValue resolveSpanStyleFontStyle = fontStyle == null ? base.fontStyle : fontStyle;
        FontSynthesisValue resolveSpanStyleFontSynthesis = fontSynthesis == null ? base.fontSynthesis : fontSynthesis;
        String resolveSpanStyleFontFeatures = fontFeatureSettings == null ? base.fontFeatureSettings : fontFeatureSettings;
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = base.letterSpacing;
        }
        BaselineShiftValue resolvedShift = baselineShift == null ? base.baselineShift : baselineShift;
        GeometricTransform resolvedTransform = geometricTransform == null ? base.geometricTransform : geometricTransform;
        LocaleListValue resolvedLocales = localeList == null ? base.localeList : localeList;
        if (background == 16L) {
            background = base.background;
        }
        DecorationValue resolvedDecoration = decoration == null ? base.decoration : decoration;
        ShadowValue resolvedShadow = shadow == null ? base.shadow : shadow;
        PlatformStyleValue basePlatformStyle = base.platformStyle;
        PlatformStyleValue resolvedPlatformStyle = basePlatformStyle == null ? platformStyle : basePlatformStyle;
        DrawStyleValue resolvedDrawStyle = drawStyle == null ? base.drawStyle : drawStyle;
        return new TextSpanStyle(spanStyle, resolveSpanStyleFontSize, resolveSpanStyleFontWeight, resolveSpanStyleFontStyle, resolveSpanStyleFontSynthesis, resolveSpanFontFamily, resolveSpanStyleFontFeatures, letterSpacing, resolvedShift, resolvedTransform, resolvedLocales, background, resolvedDecoration, resolvedShadow, resolvedPlatformStyle, resolvedDrawStyle);
    }

    public static final Object lerpObject(Object start, Object stop, float fraction) {
        // Switches without blending: fraction 0.49 gives start, and 0.5 or more gives stop.
        Object result = fraction < 0.5F ? start : stop;
        return result;
    }

    public static final long lerpColor(long start, long stop, float fraction) {
        UnitType[] types = EpochSecond.TYPES;
        long startType = start & 0xff00000000L;
        // Both values must have a unit type to be blended. Otherwise the code falls to the
        // discrete switch at the end.
        if (startType != 0L) {
            long stopType = 0xff00000000L & stop;
            if (stopType != 0L) {
                if (startType == 0L || stopType == 0L) {
                    Checks.fail("Cannot perform operation for Unspecified type.");
                }
                // Two values with different unit types are reported through Checks.fail with both
                // type names.
                if (!UnitType.sameType(EpochSecond.typeOf(start), EpochSecond.typeOf(stop))) {
                    Checks.fail("Cannot perform operation for " + UnitType.toName(EpochSecond.typeOf(start)) + " and " + UnitType.toName(EpochSecond.typeOf(stop)));
                }
                // The blended number is repacked with start's unit type.
                return SpUnits.pack(ComposeUtilsKt.lerpFloat(EpochSecond.valueOf(start), EpochSecond.valueOf(stop), fraction), startType);
            }
        }
        // values without a unit switch over at the midpoint
        return ((EpochSecond) lerpObject(new EpochSecond(start), new EpochSecond(stop), fraction)).packed;
    }
}
