/*
 * Passes the kind on to GammaCurve and adds a static forwarder to ShapeHelpers.roundedCorner.
 * Unlike its siblings it is not final, so it may be subclassed.
 */
package unnamed;

/**
 * The alignment an arrangement places leftover space by (GammaCurve's kinds: 0 the start), under
 * the name some layouts make it by.
 */
public class Spacing extends GammaCurve {
    public Spacing(int kind) {
        super(kind);
    }

    /** A shape of rounded corners, radius dp each (ShapeHelpers.roundedCorner), as the session card makes it. */
    public static CornerShape roundedCorners(float radius) {
        return ShapeHelpers.roundedCorner(radius);
    }
}
