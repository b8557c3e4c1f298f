package unnamed;

/**
 * Where a replay of a track stands: a segment of the track and the point within it, counted from
 * the segment's first point.
 */
public final class SegmentCursor {
    public final int segment;
    public final int offset;

    public SegmentCursor(int segment, int offset) {
        this.segment = segment;
        this.offset = offset;
    }
}
