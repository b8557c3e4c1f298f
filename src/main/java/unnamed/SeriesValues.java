/*
 * Gives the cursor's distance to a series by measuring only to the series' first point.
 */
package unnamed;

import java.util.List;

/** The value a legend entry shows at the chart's cursor. */
public final class SeriesValues {
    private SeriesValues() {
    }

    /**
     * The distance in metres from the point to the nearest place of the series, which
     * MiscUtilsKt.seriesFor orders nearest first; null for an empty series (nothing to measure to).
     */
    public static Double valueAt(GeoPoint point, List<GeoPoint> series) {
        // The empty check comes first, because get(0) on an empty list would throw.
        if (series.isEmpty()) {
            return null;
        }
        return GeoMath.distanceMeters(point, series.get(0));
    }
}
