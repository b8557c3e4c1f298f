/*
 * An abstract base whose constructor copies seven summary figures into final fields exactly as
 * given, without any validation.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A session's summary (SessionSummary) under the name the compiled session list types it by,
 * holding the figures it reads under their compiled names: b the route's targets, c those
 * reached, d the last target (null when the route ended at a contour or had none), e the last
 * contour's name, f the distance in metres, k the highest speed in metres per second, u the
 * track's preview segments.
 */
public abstract class go2 {
    public final int b;
    public final int c;
    public final MapPoint d;
    public final String e;
    public final double f;
    /**
     * The value is in metres per second as stored; for example, 5.0 is 18 km/h.
     */
    public final double k;
    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show
     * through u.
     */
    public final ArrayList u;

    protected go2(int markerCount, int reachedMarkerCount, MapPoint finalMarker, String finalContourName, double distanceMeters,
            double maxSpeedMetersPerSecond, ArrayList previewSegments) {
        this.b = markerCount;
        this.c = reachedMarkerCount;
        this.d = finalMarker;
        this.e = finalContourName;
        this.f = distanceMeters;
        this.k = maxSpeedMetersPerSecond;
        this.u = previewSegments;
    }
}
