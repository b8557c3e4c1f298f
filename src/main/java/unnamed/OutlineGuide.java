/*
 * A map guide line through a geo point along an east/north direction, optionally snapped to a grid
 * axis. intersect solves the two lines in a flat metre plane around this guide's point. It then
 * walks that distance back onto the globe and snaps the result to each guide's axis in turn.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineGuide {
    public final GeoPoint through;
    public final Offset direction;
    public final GridLineKind cardinal;

    public OutlineGuide(GeoPoint through, Offset direction, GridLineKind cardinal) {
        this.through = through;
        this.direction = direction;
        this.cardinal = cardinal;
    }

    /**
     * Intersection of this guide with another one, or null when the
     * two are close to parallel.
     */
    public final GeoPoint intersect(OutlineGuide other) {
        double ownX = this.direction.eastMeters;
        Offset otherDirection = other.direction;
        double otherY = otherDirection.northMeters;
        double otherX = otherDirection.eastMeters;
        Offset ownDirection = this.direction;
        // 2D cross product of the two directions; for example (1, 0) and (0, 1) give 1, and values
        // near 0 mean the lines are almost parallel.
        double cross = ownX * otherY - ownDirection.northMeters * otherX;
        if (Math.abs(cross) < 0.001d) {
            return null;
        }
        Offset delta = GeoMath.eastNorth(this.through, other.through);
        // t is how far along this guide's direction the crossing lies. Example: directions (1, 0)
        // and (0, 1) with a delta of (30, 40) give t = 30, so dx = 30 and dy = 0.
        double t = ((delta.eastMeters * otherY) - (delta.northMeters * otherX)) / cross;
        double dx = ownDirection.eastMeters * t;
        double dy = ownDirection.northMeters * t;
        GeoPoint point = this.through;
        double hypot = Math.hypot(dx, dy);
        if (hypot != 0.0d) {
            // atan2(east, north) measures the bearing from north toward east.
            double bearing = Math.atan2(dx, dy);
            // A trial move of hypot / metersPerDegree gives a second point; the scale between the
            // start and that point then converts the metre distance for the real move.
            point = GeoMath.destinationByArc(point, bearing, hypot / DistanceUtil.scaleBetween(point, GeoMath.destinationByArc(point, bearing, hypot / DistanceUtil.metersPerDegree(point.latitude))));
        }
        return other.constrainToCardinal(constrainToCardinal(point));
    }

    public final GeoPoint constrainToCardinal(GeoPoint point) {
        GridLineKind cardinal = this.cardinal;
        // A null axis returns the point unchanged; ordinal 0 keeps the guide's longitude, ordinal
        // 1 keeps its latitude, and any other ordinal reaches the throw helper.
        int branch = cardinal == null ? -1 : cardinal.ordinal() + 1;
        if (branch != -1) {
            if (branch == 1) {
                return new GeoPoint(point.latitude, this.through.longitude);
            }
            if (branch == 2) {
                return new GeoPoint(this.through.latitude, point.longitude);
            }
            GammaCurve.throwUnsupportedOperation();
            return null;
        }
        return point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlineGuide)) {
            return false;
        }
        OutlineGuide outlineGuide = (OutlineGuide) obj;
        if (!Objects2.equal(this.through, outlineGuide.through) || !Objects2.equal(this.direction, outlineGuide.direction)) {
            return false;
        }
        return this.cardinal == outlineGuide.cardinal;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.direction.hashCode() + (this.through.hashCode() * 31)) * 31;
        GridLineKind cardinal = this.cardinal;
        return hashCode + (cardinal == null ? 0 : cardinal.hashCode());
    }

    @Override
    public final String toString() {
        return "OutlineGuide(through=" + this.through + ", direction=" + this.direction + ", cardinal=" + this.cardinal + ')';
    }
}
