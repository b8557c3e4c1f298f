package unnamed;

/**
 * A stop of the route a session starts with: where it is, what kind of target it is and the id
 * of that target, if any.
 */
public final class LocationPoint {
    public final GeoPoint coordinate;
    public final int kind;
    public final Long linkedId;

    public LocationPoint(GeoPoint coordinate, int kind, Long linkedId) {
        this.coordinate = coordinate;
        this.kind = kind;
        this.linkedId = linkedId;
    }
}
