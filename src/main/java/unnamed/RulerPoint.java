/*
 * Pairs a vertex's position with the id of the marker it stands on; both are fixed at creation.
 */
package unnamed;

/**
 * A vertex of the line being drawn on the map: where it is, and the marker it stands on (null for
 * a free point).
 */
public final class RulerPoint {
    public final GeoPoint position;
    /**
     * Boxed, so a free point can hold null.
     */
    public final Long placeId;

    public RulerPoint(GeoPoint position, Long placeId) {
        this.position = position;
        this.placeId = placeId;
    }
}
