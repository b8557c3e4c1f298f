package unnamed;

/**
 * The screen's pixels per dp and the user's font scale, with the conversions between dp, sp and
 * pixels built on them.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return getDensity() * dp;
    }

    /**
     * An infinite size stays unbounded instead of rounding to an arbitrary int.
     */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }
}
