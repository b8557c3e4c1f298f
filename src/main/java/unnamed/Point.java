/*
 * Holds a picked track point in two fields, both set once in the constructor, for the session
 * map's sheets to act on.
 */
package unnamed;

/**
 * A track point picked on the session map, as its sheets act on it: where it was recorded
 * (location) and which point of the track it is (segment and the point within it, SegmentCursor).
 */
public final class Point {
    public final GeoPoint location;
    public final SegmentCursor index;

    public Point(GeoPoint location, SegmentCursor index) {
        this.location = location;
        this.index = index;
    }
}
