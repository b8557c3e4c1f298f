/*
 * Interpolates between evenly spaced colour stops, channel by channel in sRGB.
 */
package unnamed;

import android.graphics.Color;

/**
 * A colour ramp for showing values: colours (packed) spread evenly from the bottom of the scale
 * (0) to the top (1), blended in between.
 */
public final class ColorScale {
    /**
     * Kept as passed. It needs at least one colour for colorAt to work.
     */
    public final long[] colors;

    public ColorScale(long... colors) {
        this.colors = colors;
    }

    /**
     * The colour at fraction t of the scale, t held within 0 and 1.
     */
    public final long colorAt(float t) {
        long[] colors = this.colors;
        // A one-colour scale is flat: every t gives that colour.
        if (colors.length == 1) {
            return colors[0];
        }
        // Scales the clamped t onto the stop indices. For example, 3 colours at t 0.75 give
        // position 1.5, which lies halfway between stops 1 and 2.
        float position = Math.max(0.0f, Math.min(1.0f, t)) * (colors.length - 1);
        // Capping at length - 2 keeps t = 1 on the last segment with fraction 1, so the index
        // never reads past the end. For example, 3 colours at t 1 give position 2, lower 1 and
        // fraction 1.
        int lower = Math.min((int) position, colors.length - 2);
        float fraction = position - lower;
        int from = ColorBuilder.toArgb(colors[lower]);
        int to = ColorBuilder.toArgb(colors[lower + 1]);
        // Each channel is blended linearly in sRGB ARGB and rounded, so the result is always an
        // sRGB colour with space id 0.
        return ColorBuilder.fromInt(Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction)));
    }
}
