/*
 * Works as a place probe: converts the tap to world coordinates and the pixel reach to metres,
 * then asks the track buffer for its nearest point. If it finds one, it returns a label with the
 * distance walked there; if not, it passes the same arguments on to the next probe.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The session map measurement's snap to the track (RouteSnapshot's place probe): the track point
 * nearest a tap within the reach, labelled with how far along the walk it lies (the share of the
 * walk's length covered there); where none is in reach, the next probe (null for none) is asked.
 */
public final class TrackProbe implements ProbeCallback {
    public final TrackBuffer track;
    public final ViewTransform view;
    public final ResourceFormatter formatter;
    public final double walkedMeters;
    public final Function2 next;

    public TrackProbe(TrackBuffer track, ViewTransform view, ResourceFormatter formatter, double walkedMeters, Function2 next) {
        this.track = track;
        this.view = view;
        this.formatter = formatter;
        this.walkedMeters = walkedMeters;
        this.next = next;
    }

    @Override
    public Object invoke(Object position, Object reach) {
        float pixels = ((Number) reach).floatValue();
        // The reach in pixels becomes metres by dividing by pixelsPerMeter; for example, 48 px at
        // 2 px per metre is a reach of 24 m.
        int index = this.track.nearestPoint(this.view.toWorld(((Meters) position).packed), pixels / this.view.pixelsPerMeter);
        // A negative index means no point lies within reach.
        if (index < 0) {
            return this.next != null ? this.next.invoke(position, reach) : null;
        }
        GeoPoint point = GeoMath.translate(this.track.projection, this.track.pointAt(index));
        // The label is progress times the walk's length, rounded to whole metres; for example,
        // progress 0.25 of 4000 m gives 1000.
        return new SegmentOffset(null, point, this.formatter.format((int) Math.round(this.track.progress[index] * this.walkedMeters)), null);
    }
}
