/*
 * Immutable pair of doubles: v is stored as dx and v2 as dy.
 */
package unnamed;

public final class DoublePoint {
    public final double dx;
    public final double dy;

    public DoublePoint(double v, double v2) {
        this.dx = v;
        this.dy = v2;
    }
}
