/*
 * Maps a distance along a track to an elapsed time by searching cumulative distance samples and
 * interpolating between the two neighbouring samples.
 */
package unnamed;

/**
 * Time along a track at a given distance along it.
 */
public final class TimeInterpolation {
    private TimeInterpolation() {
    }

    /**
     * The elapsed time (in the units of times) at which the distance along the track reaches at:
     * distances and times are cumulative and parallel over the first count points, distances
     * ascending up to total. Between two points the time is interpolated linearly; before the first
     * and past the last it is held.
     */
    public static double timeAt(double[] distances, double[] times, int count, double total, double at) {
        if (count == 0) {
            return 0.0;
        }
        // Together with the total check below, this leaves the search only distances strictly past
        // distances[0] and below total.
        if (at <= distances[0]) {
            return times[0];
        }
        if (at >= total) {
            return times[count - 1];
        }
        int low = 0;
        int high = count - 1;
        // Binary search for the last point at or before the distance.
        while (high - low > 1) {
            int middle = (low + high) >>> 1;
            if (distances[middle] <= at) {
                low = middle;
            } else {
                high = middle;
            }
        }
        double span = distances[high] - distances[low];
        // Two equal distances in a row give a zero span; returning times[low] avoids dividing by
        // zero.
        if (span <= 0.0) {
            return times[low];
        }
        // Example: with distances 0, 100, 200, times 0, 30, 90 and at 150, the search ends with
        // low 1 and high 2, so the result is 30 + 60 × 50 / 100 = 60.
        return times[low] + (times[high] - times[low]) * (at - distances[low]) / span;
    }
}
