/*
 * An abstract type with nothing of its own: the protected constructor hands x and y to
 * PlanarOffset unchanged, so only subclasses can create one.
 */
package unnamed;

/**
 * A point of the map's local plane as the series and the radar read it: x metres east and y metres
 * north of the origin the plane is laid around. Every such point is an Offset (which extends this
 * and keeps the same two values as eastMeters and northMeters).
 */
public abstract class LocalPoint extends PlanarOffset {
    protected LocalPoint(double x, double y) {
        super(x, y);
    }
}
