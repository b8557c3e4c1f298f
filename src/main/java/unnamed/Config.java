/*
 * Matches a new marker against stored markers within a fixed reach. standingAt returns the nearest
 * stored marker that is not yet taken, so that one stored marker is paired with at most one new
 * point.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * What a save of new markers is matched against: the reach, in metres, within which a stored marker
 * stands where a new point is (the marker form's duplicate check uses the same reach).
 */
public final class Config {
    public final double reachMeters;

    public Config(double reachMeters) {
        this.reachMeters = reachMeters;
    }

    /**
     * The stored marker (MapPoint) nearest the point within the reach, leaving out those already
     * taken (a marker stands for one point only), or null where none stands.
     */
    public final MapPoint standingAt(MapPoint point, List stored, Collection taken) {
        GeoPoint place = new GeoPoint(point.latitude, point.longitude);
        MapPoint nearest = null;
        // Starting the best distance at the reach means only markers within it can be chosen.
        double nearestMeters = this.reachMeters;
        for (Object element : stored) {
            MapPoint marker = (MapPoint) element;
            double meters = GeoMath.distanceMeters(place, new GeoPoint(marker.latitude, marker.longitude));
            // The comparison is <=, so among equally near markers the later one in stored wins.
            // For example, with a reach of 50, markers at 30 m and 20 m give the 20 m one. A
            // marker at exactly 50 m still qualifies.
            if (meters <= nearestMeters && !taken.contains(marker)) {
                nearest = marker;
                nearestMeters = meters;
            }
        }
        return nearest;
    }
}
