/*
 * Wraps one heading in degrees in a final field, so a hand-set heading travels as its own type and
 * can be told apart from a sensed one.
 */
package unnamed;

/**
 * A heading set by hand: while one stands it is the heading shown, in place of what the sensors
 * and the course give (ActionTask2 stage 2); a manual calibration still comes before it.
 */
public final class HeadingOverride {
    /** The heading in degrees from north. */
    public final double degrees;

    public HeadingOverride(double degrees) {
        this.degrees = degrees;
    }
}
