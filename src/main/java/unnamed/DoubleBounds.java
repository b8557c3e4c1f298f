/*
 * Four extents fixed at construction, passed x before y and min before max. Nothing checks that a
 * minimum is at most its maximum.
 */
package unnamed;

/** A box in metres east (x) and north (y) of the map origin, around the points of a series. */
public final class DoubleBounds {
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    public DoubleBounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }
}
