package unnamed;

/**
 * A track point picked on the session map, as its sheets act on it: where it was recorded
 * (location) and which point of the track it is (segment and index within it, LevelIndex).
 */
public final class Point {
    public final GeoPoint location;
    public final LevelIndex index;

    public Point(GeoPoint location, LevelIndex index) {
        this.location = location;
        this.index = index;
    }
}
