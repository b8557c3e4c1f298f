package unnamed;

public abstract class PercentConstants {
    public static final EasingCurve easeIn = CurveTable.easeIn;
    public static final EasingCurve easeOut = CurveTable.easeOut;
    public static final EasingCurve easeInOut = CurveTable.easeInOut;
    public static final EasingCurve linear = CurveTable.linear;
    public static final EasingCurve fastOutSlowIn = CurveTable.fastOutSlowIn;
    public static final EasingCurve decelerate = CurveTable.decelerate;
    public static final EasingCurve accelerate = CurveTable.accelerate;
    public static final EasingCurve standard = CurveTable.standard;
    public static final CurveSpec linearOutSlowIn = CurveTable.linearOutSlowIn;

    static {
        // Checks the constant percentage 100 against [0, 100]; it lies inside, so this never
        // throws.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            ThrowHelpers.failIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
