package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineGuide {
    public final GeoPoint through;
    public final PlaneVector direction;
    public final Cardinal cardinal;

    public OutlineGuide(GeoPoint through, PlaneVector direction, Cardinal cardinal) {
        this.through = through;
        this.direction = direction;
        this.cardinal = cardinal;
    }

    /**
     * Intersection of this guide with another one, or null when the
     * two are close to parallel.
     */
    public final GeoPoint intersect(OutlineGuide other) {
        double ownX = this.direction.x;
        PlaneVector otherDirection = other.direction;
        double otherY = otherDirection.y;
        double otherX = otherDirection.x;
        PlaneVector ownDirection = this.direction;
        double cross = ownX * otherY - ownDirection.y * otherX;
        // A cross product of direction vectors near zero means nearly parallel guides; 0.001 is
        // the tolerance.
        if (Math.abs(cross) < 0.001d) {
            return null;
        }
        PlaneVector delta = GeoMath.delta(this.through, other.through);
        // Solves the two-line intersection in 2D, giving t as the distance along this guide's
        // direction.
        double t = ((delta.x * otherY) - (delta.y * otherX)) / cross;
        double dx = ownDirection.x * t;
        double dy = ownDirection.y * t;
        GeoPoint point = this.through;
        double hypot = Math.hypot(dx, dy);
        if (hypot != 0.0d) {
            double bearing = Math.atan2(dx, dy);
            // The planar offset is turned into a geographic step: first a trial destination from
            // metres per degree, then the hypot is rescaled by the measured distance of that trial
            // step.
            point = GeoMath.destination(point, bearing, hypot / DistanceUtil.distance(point, GeoMath.destination(point, bearing, hypot / DistanceUtil.metersPerDegree(point.latitude))));
        }
        // The result is snapped to both guides' cardinal constraints, this one's first.
        return other.constrainToCardinal(constrainToCardinal(point));
    }

    public final GeoPoint constrainToCardinal(GeoPoint point) {
        Cardinal cardinal = this.cardinal;
        int branch = cardinal == null ? -1 : us1.$SwitchMap$unnamed$ps1[cardinal.ordinal()];
        if (branch != -1) {
            if (branch == 1) {
                return new GeoPoint(point.latitude, this.through.longitude);
            }
            if (branch == 2) {
                return new GeoPoint(this.through.latitude, point.longitude);
            }
            // Any cardinal value past the two mapped branches throws.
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
        if (!Intrinsics.areEqual(this.through, outlineGuide.through) || !Intrinsics.areEqual(this.direction, outlineGuide.direction)) {
            return false;
        }
        return this.cardinal == outlineGuide.cardinal;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.direction.hashCode() + (this.through.hashCode() * 31)) * 31;
        Cardinal cardinal = this.cardinal;
        return hashCode + (cardinal == null ? 0 : cardinal.hashCode());
    }

    @Override
    public final String toString() {
        return "OutlineGuide(through=" + this.through + ", direction=" + this.direction + ", cardinal=" + this.cardinal + ')';
    }
}
