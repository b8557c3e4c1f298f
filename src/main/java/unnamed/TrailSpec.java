/*
 * A plain pair of travel mode and waypoint choice, fixed at construction, that the trail generator
 * reads.
 */
package unnamed;

/**
 * What trail to generate (SceneGenerator.generateTrail): how it is travelled, and whether it runs
 * through waypoints picked from the scene's or wanders a set distance.
 */
public final class TrailSpec {
    public final TravelMode mode;
    public final boolean withWaypoints;

    public TrailSpec(TravelMode mode, boolean withWaypoints) {
        this.mode = mode;
        this.withWaypoints = withWaypoints;
    }
}
