/*
 * Each visit tests every point not yet matched against the visited position and sets its flag once
 * it is within reach. remaining starts at the list's size and drops by one with each flag set, so
 * it counts the flags still false.
 */
package unnamed;

import java.util.List;

/**
 * Finds which of a list of points some visited position comes within radius of: a point once
 * reached stays matched, and remaining counts the points not reached yet, so a walk along a track
 * can stop once it is 0.
 */
public final class ProximityChecker {
    public final List points;
    public final double radius;
    public final boolean[] matched;
    public int remaining;

    public ProximityChecker(List points, double radius) {
        this.points = points;
        this.radius = radius;
        // matched is sized from points once, so the list must keep its size; a point added later
        // is never tested.
        this.matched = new boolean[points.size()];
        this.remaining = points.size();
    }

    public final void visit(GeoPoint position) {
        for (int i = 0; i < this.matched.length; i++) {
            // Testing the flag first skips the distance for points already reached and keeps a
            // point from being counted twice. The bound is inclusive, so radius 20 with a distance
            // of exactly 20.0 matches.
            if (!this.matched[i] && GeoMath.distanceMeters((GeoPoint) this.points.get(i), position) <= this.radius) {
                this.matched[i] = true;
                this.remaining--;
            }
        }
    }

    /** visit under the name the track recorder (TrackRecorder3) hands each decoded point by. */
    public final void accept(GeoPoint position) {
        visit(position);
    }
}
