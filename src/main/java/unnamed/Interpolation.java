/*
 * Forwards its arguments unchanged to TimeInterpolation.timeAt, so count and total mean what that
 * method takes them to mean.
 */
package unnamed;

/**
 * The time along a track at a distance (TimeInterpolation.timeAt) under the name
 * TrackWaveformBuilder calls it by.
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static double valueAt(double[] distances, double[] times, int count, double total, double at) {
        return TimeInterpolation.timeAt(distances, times, count, total, at);
    }
}
