/*
 * Immutable pair of a map point and the offset measured at it, stored as passed without copying or
 * null checks.
 */
package unnamed;

/**
 * A marker placed with the correction taken at it (MultiStepLambda's default: the averaged fix's
 * centre against the marker): the marker and the offset from the fix to it.
 */
public final class PlacedPoint {
    public final MapPoint point;
    public final PersistedOffset offset;

    public PlacedPoint(MapPoint point, PersistedOffset offset) {
        this.point = point;
        this.offset = offset;
    }
}
