/*
 * Draws the moon glyph of the forecast's day row and fills in the theme's moon colour when the
 * caller gives no colour.
 */
package unnamed;

/**
 * The moon glyph of the sun and moon row (ForecastDayRow).
 */
public final class ForecastUiUtils {
    private ForecastUiUtils() {
    }

    /**
     * The moon's disc as an outline with its lit part filled: the part from start to end across
     * the disc, each from -1 (the left limb) to 1 (the right limb), as Quality holds it. Defaults:
     * colour (bit 3) the theme's moon colour.
     */
    public static void rangeBar(double start, double end, ComposeModifier modifier, long color, Composer composer, int changed, int defaults) {
        // A set bit 3 means the colour argument was left out, so whatever value was passed is
        // replaced.
        if ((defaults & 8) != 0) {
            color = ((StateHolder4) composer.consume(LocalTheme.KEY)).status.moonQuiet;
        }
        // MoonGlyph draws the disc; the box applies the caller's modifier around it.
        ColorUtils.ComposableBox(modifier, new MoonGlyph(start, end, color), composer, 0);
    }
}
