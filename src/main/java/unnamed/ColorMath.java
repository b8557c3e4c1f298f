/*
 * Turns a number into a packed color on a fixed HSV gradient. colorForTemperature scales a reading
 * into 0..1 with normalizeValue, then colorFromFraction maps that fraction linearly to hue,
 * saturation and value and builds an opaque sRGB color.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class ColorMath {
    /**
     * Five ascending Celsius breakpoints (0, 5, 15, 25, 35) exposed as a list of boxed doubles.
     */
    public static final List celsiusStops = ArraysKt.asList(new Double[]{Double.valueOf(0.0d), Double.valueOf(5.0d), Double.valueOf(15.0d), Double.valueOf(25.0d), Double.valueOf(35.0d)});

    // Maps a 0..1 fraction onto an HSV gradient and returns the packed color.
    public static final long colorFromFraction(float v) {
        // NaN falls back to 0, and any other input is clamped, so every later component is
        // computed from a fraction in 0..1.
        float fraction = 0.0f;
        if (!Float.isNaN(v)) {
            fraction = MathUtils.clamp(v, 0.0f, 1.0f);
        }
        // Hue runs from 0 to 192.81, saturation from 0.5732 down to 0.445, and value from 0.9373
        // down to 0.7843. For a fraction of 0.5 this gives hue 96.405, saturation 0.5091 and value
        // 0.8608.
        float hue = (192.81f * fraction) + 0.0f;
        float saturation = (-0.1282f * fraction) + 0.5732f;
        float value = (fraction * -0.153f) + 0.9373f;
        ColorSpace colorSpace = ColorSpaceRegistry.srgb;
        if (!(0.0f <= hue) || !(hue <= 360.0f) || !(0.0f <= saturation) || !(saturation <= 1.0f) || !(0.0f <= value) || !(value <= 1.0f)) {
            ThrowHelpers.failIllegalArgument(StringConcat.startBuilder("HSV (", hue, ", ", saturation, ", ").append(value).append(") must be in range (0..360, 0..1, 0..1)").toString());
        }
        // The three channels are derived from the same HSV triple and combined with full alpha 1.0
        // in sRGB.
        return ColorBuilder.fromComponents(EmptyMarker.hsvChannel(5, hue, saturation, value), EmptyMarker.hsvChannel(3, hue, saturation, value), EmptyMarker.hsvChannel(1, hue, saturation, value), 1.0f, colorSpace);
    }

    /**
     * Maps value linearly so that min gives 0 and max gives 1, clamping anything outside. For
     * example 25 with min 15 and max 35 gives (25-15)/20 = 0.5. NaN input gives 0.
     */
    public static final float normalizeValue(double value, double min, double max) {
        if (Double.isNaN(value)) {
            return 0.0f;
        }
        return (float) MathUtils.clamp((value - min) / (max - min), 0.0d, 1.0d);
    }

    /**
     * Readings of 15 or below give the start of the gradient, and 35 or above give the end. For
     * example 25 maps to fraction 0.5 and so to hue about 96.4.
     */
    public static final long colorForTemperature(double d) {
        return colorFromFraction(normalizeValue(d, 15.0d, 35.0d));
    }
}
