/*
 * Tries the targets in a fixed priority with one pixel radius and returns at the first hit. A
 * corner beats an edge, and an edge beats a snap or a free place.
 */
package unnamed;

/**
 * What a tap on the session map's measurement hits, within radius pixels (RouteSnapshot's probes):
 * a corner (null: the measurement stays as it is), else an edge (TapHit: a corner goes in there),
 * else, while the measurement is open, a route marker or the track it snaps to, or the free place
 * tapped (TapNear: a corner goes on there); a closed measurement takes no more (TapNone).
 */
public final class TapHitTesting {
    private TapHitTesting() {
    }

    public static TapResult resolveTap(TapTargets targets, long tap, float radius) {
        // Only RouteSnapshot targets work here; any other TapTargets fails this cast.
        RouteSnapshot snapshot = (RouteSnapshot) targets;
        if (snapshot.nearestPlaceIndex(radius, tap) != null) {
            return null;
        }
        RouteHint edge = snapshot.findNearestSegment(radius, tap);
        if (edge != null) {
            return new TapHit(edge.index, edge.position);
        }
        // Checked after corners and edges, so those can still be hit on a closed measurement.
        if (snapshot.chain.closed) {
            return TapNone.INSTANCE;
        }
        SegmentOffset snap = snapshot.probeOutline(radius, tap);
        if (snap != null) {
            return new TapNear(snap.position, snap.ref);
        }
        // With nothing within the radius, the tapped spot itself becomes the corner, with no
        // segment.
        return new TapNear(snapshot.positionAt(tap), null);
    }
}
