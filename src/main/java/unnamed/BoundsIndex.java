/*
 * Flattens the targets into one list of legs and gives each leg a box padded by the tolerance on
 * every side. All the arrays run parallel to legs, so index i in any of them refers to
 * legs.get(i).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The legs of the contours that a session's route waypoints target (ContourTarget), each with its
 * bounding box widened by the tolerance, so that a track point is measured only against legs whose
 * box it falls in. matched tells which legs a point has come within tolerance of; remaining counts
 * those still unmatched, so the scan can stop once all are.
 */
public final class BoundsIndex {
    /** Metres in a degree of latitude on the sphere GeoMath uses. */
    public static final double METERS_PER_DEGREE = Math.toRadians(1.0) * GeoMath.EARTH_RADIUS_METERS;

    public final List legs;
    public final double tolerance;
    public final boolean[] matched;
    public int remaining;
    public final double[] minLat;
    public final double[] maxLat;
    public final double[] minLng;
    public final double[] maxLng;

    public BoundsIndex(List targets, double tolerance) {
        this.tolerance = tolerance;
        ArrayList legList = new ArrayList();
        for (Object item : targets) {
            ContourTarget target = (ContourTarget) item;
            List points = target.points;
            // A contour of n points gives n - 1 legs, and one of zero or one points gives none.
            for (int i = 0; i + 1 < points.size(); i++) {
                legList.add(new RouteLeg(target.waypointIndex, (GeoPoint) points.get(i), (GeoPoint) points.get(i + 1)));
            }
            // A closed contour also runs from its last point back to its first.
            if (target.closed && points.size() > 2) {
                // The closing leg needs at least three points, so a closed two-point contour is
                // not run back over its single leg.
                legList.add(new RouteLeg(target.waypointIndex, (GeoPoint) points.get(points.size() - 1), (GeoPoint) points.get(0)));
            }
        }
        this.legs = legList;
        int count = legList.size();
        this.matched = new boolean[count];
        this.remaining = count;
        this.minLat = new double[count];
        this.maxLat = new double[count];
        this.minLng = new double[count];
        this.maxLng = new double[count];
        for (int i = 0; i < count; i++) {
            RouteLeg leg = (RouteLeg) legList.get(i);
            // tolerance is in metres; dividing by METERS_PER_DEGREE turns it into degrees of
            // latitude.
            double padLatitude = tolerance / METERS_PER_DEGREE;
            double middleLatitude = Math.toRadians((leg.start.latitude + leg.end.latitude) / 2.0);
            // A degree of longitude shrinks by the cosine of the latitude, taken here at the leg's
            // middle, so the pad grows by its inverse: at 60 degrees the cosine is 0.5 and the pad
            // doubles. The 0.01 floor caps that growth at 100 times near the poles, where the
            // cosine nears zero.
            double padLongitude = padLatitude / Math.max(0.01, Math.cos(middleLatitude));
            this.minLat[i] = Math.min(leg.start.latitude, leg.end.latitude) - padLatitude;
            this.maxLat[i] = Math.max(leg.start.latitude, leg.end.latitude) + padLatitude;
            this.minLng[i] = Math.min(leg.start.longitude, leg.end.longitude) - padLongitude;
            this.maxLng[i] = Math.max(leg.start.longitude, leg.end.longitude) + padLongitude;
        }
    }
}
