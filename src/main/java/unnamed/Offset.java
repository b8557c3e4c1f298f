/*
 * A local planar offset in meters east and north. It is passed to the LocalPoint base and also
 * kept as dx and dy. Equality, hashing and toString use only eastMeters and northMeters.
 */
package unnamed;

public final class Offset extends LocalPoint {
    public final double eastMeters;
    public final double northMeters;
    /** eastMeters and northMeters under the names the true coordinates' sheet reads them by. */
    public final double dx;
    public final double dy;

    public Offset(double eastMeters, double northMeters) {
        super(eastMeters, northMeters);
        this.eastMeters = eastMeters;
        this.northMeters = northMeters;
        this.dx = eastMeters;
        this.dy = northMeters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offset)) {
            return false;
        }
        Offset offset = (Offset) obj;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.eastMeters, offset.eastMeters) == 0 && Double.compare(this.northMeters, offset.northMeters) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The east hash is weighted by 31, so swapping east and north usually changes the hash.
        return Double.hashCode(this.northMeters) + (Double.hashCode(this.eastMeters) * 31);
    }

    @Override
    public final String toString() {
        return "LocalOffset(eastMeters=" + this.eastMeters + ", northMeters=" + this.northMeters + ")";
    }
}
