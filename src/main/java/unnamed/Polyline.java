package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A polyline must hold at least two points. Equality and hashing compare only the points list, not
 * the lazily built value.
 */
public final class Polyline extends Failure2 {
    public final ArrayList points;
    public final Lazy pointsLazy;
    /**
     * The track segment and the kind of its points a track preview's polyline (CoroutineStep 19) is
     * drawn from; null for a geometry polyline.
     */
    public final TrackSegment segment;
    public final PointKind kind;

    public Polyline(ArrayList points) {
        this.points = points;
        this.segment = null;
        this.kind = null;
        if (points.size() < 2) {
            GammaCurve.throwIllegalArgument(StringConcat.concat("Polyline requires at least 2 points, had ", points.size()));
            throw null;
        }
        // The list returned by getPoints is built on first access and then reused, so later
        // changes to points may not show up in it.
        this.pointsLazy = LazyKt.lazy(new ScheduleTask(14, this));
    }

    /**
     * A track preview's polyline (CoroutineStep 19): its points (GeoPoints, then their offsets, then
     * their places on the canvas) with the segment and the kind they come from. It may hold fewer than
     * two points: the preview draws a lone point as a dot and skips an empty one.
     */
    public Polyline(ArrayList points, TrackSegment segment, PointKind kind) {
        this.points = points;
        this.segment = segment;
        this.kind = kind;
        this.pointsLazy = LazyKt.lazy(new ScheduleTask(14, this));
    }

    public final List getPoints() {
        return (List) this.pointsLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Polyline)) {
            return false;
        }
        return this.points.equals(((Polyline) obj).points);
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "Polyline(points=" + this.points + ")";
    }
}
