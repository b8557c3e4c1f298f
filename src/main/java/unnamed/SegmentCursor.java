/*
 * Serves as a value key. equals and hashCode use only the two ints, so cursors built separately
 * for the same point are equal.
 */
package unnamed;

/**
 * Which point of a track: its segment (a stretch recorded without a break) and the point within
 * it, counted from the segment's first point, as a tap on the session map picks it (TapResolver)
 * and the map marks it. Equal when both are.
 */
public final class SegmentCursor {
    public final int segment;
    public final int offset;

    public SegmentCursor(int segment, int offset) {
        this.segment = segment;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmentCursor && ((SegmentCursor) other).segment == this.segment && ((SegmentCursor) other).offset == this.offset;
    }

    @Override
    public int hashCode() {
        // For example, segment 2 with offset 5 hashes to 67. (0, 31) and (1, 0) both hash to 31,
        // and equals still tells them apart.
        return this.segment * 31 + this.offset;
    }
}
