/*
 * Gathers easing curves from CurveTable into one holder so callers can read them as static fields:
 * eight are FloatMapper values and linearOutSlowIn is a CurveSpec. Each field holds the reference
 * CurveTable had when this class was initialized.
 */
package unnamed;

public abstract class PercentConstants {
    public static final FloatMapper easeIn = CurveTable.easeIn;
    public static final FloatMapper easeOut = CurveTable.easeOut;
    public static final FloatMapper easeInOut = CurveTable.easeInOut;
    public static final FloatMapper linear = CurveTable.linear;
    public static final FloatMapper fastOutSlowIn = CurveTable.fastOutSlowIn;
    public static final FloatMapper decelerate = CurveTable.decelerate;
    public static final FloatMapper accelerate = CurveTable.accelerate;
    public static final FloatMapper standard = CurveTable.standard;
    public static final CurveSpec linearOutSlowIn = CurveTable.linearOutSlowIn;

    static {
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Checks.throwIllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }
}
