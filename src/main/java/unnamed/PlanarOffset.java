/*
 * Stores two immutable distances in metres, east and north, set once by a protected constructor
 * that only subclasses can call.
 */
package unnamed;

/**
 * A displacement on the plane that touches the earth at an origin: x metres east and y metres
 * north of it (every such displacement is a LocalPoint, and that an Offset).
 */
public abstract class PlanarOffset {
    public final double x;
    public final double y;

    protected PlanarOffset(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
