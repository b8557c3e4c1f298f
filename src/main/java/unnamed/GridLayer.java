/*
 * Value pairing a grid cell size in meters with an alpha, compared and hashed by both floats.
 */
package unnamed;

public final class GridLayer {
    public final float cellMeters;
    public final float alpha;

    public GridLayer(float cellMeters, float alpha) {
        this.cellMeters = cellMeters;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridLayer)) {
            return false;
        }
        GridLayer other = (GridLayer) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(cellMeters, other.cellMeters) != 0) {
            return false;
        }
        if (Float.compare(alpha, other.alpha) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(alpha) + Float.hashCode(cellMeters) * 31;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("GridLayer(cellMeters=", cellMeters, ", alpha=", alpha, ")");
    }
}
