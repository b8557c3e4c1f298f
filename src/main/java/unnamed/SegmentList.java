/*
 * Wraps a raw list and casts on each read. segmentAt throws for an index out of range or for an
 * element that is not a Segment.
 */
package unnamed;

import java.util.List;

/** The segments of a line in the map's local plane (Segment), in order: segment k runs from vertex k to vertex k + 1. */
public final class SegmentList {
    public final List segments;

    public SegmentList(List segments) {
        this.segments = segments;
    }

    public Segment segmentAt(int index) {
        return (Segment) this.segments.get(index);
    }
}
