package unnamed;

/**
 * What the session map's measurement asks when a tap snaps to neither a route marker nor the
 * track (RouteSnapshot's place probe): invoked with the tap (Meters) and the reach in pixels, it
 * answers the SegmentOffset there, or null.
 */
public interface TileProvider extends ProbeCallback {
}
