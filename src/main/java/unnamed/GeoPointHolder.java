/*
 * Wraps a single point that may be null, so it can be passed on and remembered as one object, and
 * the point never changes after construction.
 */
package unnamed;

/**
 * Where a new stake line may start from: the fix's point (StakingCard hands it to ComposeLambda2
 * kind 2), null while there is no fix.
 */
public final class GeoPointHolder {
    public final GeoPoint coordinate;

    public GeoPointHolder(GeoPoint coordinate) {
        this.coordinate = coordinate;
    }
}
