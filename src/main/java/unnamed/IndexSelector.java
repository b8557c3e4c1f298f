/*
 * Measures one leg between two consecutive track points: kind 3 gives the distance in metres, and
 * every other kind gives the elapsed milliseconds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What one leg between two track points adds to a chart row (TrackMath.mapRows), by kind:
 * 3: the metres between them, as the points lie (the chart's progress along the track);
 * 4: the milliseconds between them (the time the speeds are taken over).
 */
public final class IndexSelector implements Function2 {
    public final int kind;

    public IndexSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        SessionTrackPoint from = (SessionTrackPoint) first;
        SessionTrackPoint to = (SessionTrackPoint) second;
        if (this.kind == 3) {
            // Both points are converted to geo points before GeoMath measures the distance between
            // them.
            return GeoMath.distanceMeters(MiscUtilsKt.toGeoPoint(from), MiscUtilsKt.toGeoPoint(to));
        }
        // Every kind other than 3 lands here. Timestamps 1000 and 3500 give 2500.0, and the result
        // is negative if the second point is earlier.
        return (double) (to.timestampMillis - from.timestampMillis);
    }
}
