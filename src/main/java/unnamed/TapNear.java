/*
 * Built by resolveTap from a snap's position and reference, or from the raw tap position with a
 * null segment.
 */
package unnamed;

/** A tap off the measurement's edges: a corner goes on at point, joined to what it snapped to (segment; null where free). */
public final class TapNear implements TapResult {
    public final GeoPoint point;
    public final NavSegment segment;

    public TapNear(GeoPoint point, NavSegment segment) {
        this.point = point;
        this.segment = segment;
    }
}
