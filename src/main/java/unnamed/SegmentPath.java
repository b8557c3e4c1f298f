/*
 * Pairs a segment's projected points with the separator that follows it. Both references are
 * stored as given.
 */
package unnamed;

import java.util.List;

/**
 * One segment of a track on the canvas: the projected points that stand for it (its start and
 * end, or the single point of a one-point segment) and what separates it from the next segment.
 */
public final class SegmentPath {
    public final List points;
    public final TrackSegment source;

    public SegmentPath(List points, TrackSegment source) {
        this.points = points;
        this.source = source;
    }
}
