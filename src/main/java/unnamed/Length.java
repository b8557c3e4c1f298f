/*
 * Adds nothing to DpFormatter; the constructor hands the value straight up.
 */
package unnamed;

/** A length in dp (DpFormatter) under the name the route and contour panel gives it. */
public final class Length extends DpFormatter {
    public Length(float value) {
        super(value);
    }
}
