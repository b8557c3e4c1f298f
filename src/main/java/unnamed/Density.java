/*
 * Builds every unit conversion on the two abstract getters: dp to pixels multiplies by getDensity,
 * pixels to dp divides by it, and the packed size conversions apply these to each half of a long.
 * The remaining defaults only forward under other names.
 */
package unnamed;

/**
 * The screen's pixels per dp and the user's font scale, with the conversions between dp, sp and
 * pixels built on them.
 */
public interface Density extends DensityValue, a30, qr0 {
    float getDensity();

    float getFontScale();

    /** The density and the font scale under the names a layout's ruler values (OffsetAccumulator) read them by. */
    default float getMaximum() {
        return getDensity();
    }

    default float getMinimum() {
        return getFontScale();
    }

    default float toPx(float dp) {
        return getDensity() * dp;
    }

    /** toPx under the name Kind's dashed ring calls it by. */
    default float toPixels(float dp) {
        return toPx(dp);
    }

    /**
     * An infinite size stays unbounded instead of rounding to an arbitrary int.
     */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        // At density 2.625, 10 dp is 26.25 px and rounds to 26; Math.round rounds halves up, so
        // 1.5 px gives 2.
        return Math.round(px);
    }

    default float toDp(float px) {
        // A density of zero gives an infinite or NaN result.
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    /**
     * A dp size in pixels. Both sizes pack width high and height low; the unspecified size
     * (two NaNs) stays unspecified.
     */
    default long toSize(long dpSize) {
        // Checked first, so that pattern passes through without being scaled.
        if (dpSize == 0x7fc000007fc00000L) {
            return dpSize;
        }
        // The cast to int keeps only the low 32 bits of each shifted half, and the low half is
        // masked so a negative height cannot spill into the width. 10 by 20 dp at density 2 gives
        // 20 by 40 px.
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) (dpSize & 0xffffffffL)));
        // floatToRawIntBits keeps a NaN's bit pattern as it is.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * A pixel size in dp, the reverse of toSize.
     */
    default long toDpSize(long size) {
        if (size == 0x7fc000007fc00000L) {
            return size;
        }
        // Each half is divided by the density: 20 by 40 px at density 2 gives 10 by 20 dp.
        float width = toDp(Float.intBitsToFloat((int) (size >> 32)));
        float height = toDp(Float.intBitsToFloat((int) (size & 0xffffffffL)));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** toPx, as some callers name it. */
    default float dpToPx(float dp) {
        return toPx(dp);
    }
}
