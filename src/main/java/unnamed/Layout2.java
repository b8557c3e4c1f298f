/*
 * A one-method holder that passes all eleven arguments straight to TrackColors.copy, adding no
 * logic of its own.
 */
package unnamed;

/**
 * The track's colours (TrackColors) under the name the palette setters (Kind 1 to 7) copy them by.
 */
public final class Layout2 {
    private Layout2() {
    }

    /** TrackColors.copy: each set bit of mask keeps the source's field in that position. */
    public static TrackColors copy(TrackColors source, long trackColor, long pausedColor, long historyColor, long haloColor, float haloWidthFactor,
            float fillAlpha, long slowColor, long mediumColor, long fastColor, int mask) {
        // Argument order must match TrackColors.copy exactly, since each mask bit is tied to a
        // position.
        return TrackColors.copy(source, trackColor, pausedColor, historyColor, haloColor, haloWidthFactor, fillAlpha, slowColor, mediumColor, fastColor, mask);
    }
}
