package unnamed;

/**
 * What a tap on the session map's measurement may hit, laid on the screen (RouteSnapshot is one):
 * the measurement's corners and edges and what a corner snaps to.
 */
public interface TapTargets {
}
