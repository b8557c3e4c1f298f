package unnamed;

/**
 * Defaults leave size unbounded above and at least 48 by 48 below.
 */
public interface TrackStyle {
    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getElevation() {
        return 2.0f;
    }

    default float getCornerRadius() {
        return 16.0f;
    }

    default long getMinimumSize() {
        return SizeUtils.sizeOf(48.0f, 48.0f);
    }

    long getBackgroundColor();

    long getForegroundColor();

    float getStrokeWidth();
}
