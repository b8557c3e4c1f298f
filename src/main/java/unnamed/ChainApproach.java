/*
 * Immutable value pairing a GeoPoint with an edge index and a distance in meters, compared and
 * hashed by all three fields.
 */
package unnamed;

public final class ChainApproach {
    public final GeoPoint point;
    public final int edgeIndex;
    public final double distanceMeters;

    /**
     * Parameters come in the order distance, edge index, point, the reverse of the field
     * declarations, so callers must pass them in that order.
     */
    public ChainApproach(double distanceMeters, int edgeIndex, GeoPoint point) {
        this.point = point;
        this.edgeIndex = edgeIndex;
        this.distanceMeters = distanceMeters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChainApproach)) return false;
        ChainApproach that = (ChainApproach) other;
        return this.point.equals(that.point)
                && this.edgeIndex == that.edgeIndex
                && Double.compare(this.distanceMeters, that.distanceMeters) == 0;
    }

    @Override
    public int hashCode() {
        int result = point.hashCode();
        result = HashUtils.mix(result * 31, 31, edgeIndex);
        return Double.hashCode(distanceMeters) + result;
    }

    @Override
    public String toString() {
        return "ChainApproach(point=" + point + ", edgeIndex=" + edgeIndex + ", distanceMeters=" + distanceMeters + ")";
    }
}
