/*
 * Two doubles kept as given; Projections.projectPoint fills x from the east offset and y from the
 * north offset.
 */
package unnamed;

/**
 * A point of the point index's plane: metres east (x) and north (y) of the index's origin.
 */
public final class ProjectedPoint {
    public final double x;
    public final double y;

    public ProjectedPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
