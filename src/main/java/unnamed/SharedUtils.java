/*
 * Decides whether a geographic position coincides with a stored marker: the position is projected
 * into the point index's own projection, and the index is asked for the nearest marker within one
 * metre.
 */
package unnamed;

/** How a geometry import finds the stored marker a point of the file is (CoroutineTask2 3). */
public final class SharedUtils {
    /** A point this close to a stored marker is that marker (the import's duplicates). */
    public static final double SAME_PLACE_METERS = 1.0;

    private SharedUtils() {
    }

    /**
     * The stored marker nearest position within SAME_PLACE_METERS, found through the markers' index
     * (markers: the stored markers, as the index holds them), other than except; null when none is.
     */
    public static MapPoint findMarkerAt(java.util.List markers, PointSet index, GeoPoint position, MapPoint except) {
        MapPoint found = index.nearest(Projections.projectPoint(index.index.projection, position), SAME_PLACE_METERS);
        // A match that is the except marker itself (same id) yields null; the markers list is
        // never consulted.
        return found != null && (except == null || found.id != except.id) ? found : null;
    }
}
