/*
 * Scales a packed colour's alpha by a factor and keeps its channels and colour space.
 */
package unnamed;

/**
 * A colour drawn at an alpha: the colour's own alpha times alpha (NaN or 1 keeps the colour).
 */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static long modulate(float alpha, long color) {
        // NaN, 1 and anything above return the colour untouched. For example, alpha 0.5 on a
        // colour whose alpha is 0.8 gives 0.4.
        if (Float.isNaN(alpha) || alpha >= 1.0F) {
            return color;
        }
        return ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * alpha, color);
    }
}
