/*
 * Built by resolveTap straight from the nearest segment's index and position.
 */
package unnamed;

/** A tap on an edge of the measurement: a corner goes in at index x, at the place y on the edge. */
public final class TapHit implements TapResult {
    public final int x;
    public final GeoPoint y;

    public TapHit(int x, GeoPoint y) {
        this.x = x;
        this.y = y;
    }
}
