/*
 * Holds shared easing curves as static fields, with each CubicEasing's four arguments in CSS
 * cubic-bezier order (x1, y1, x2, y2); the Material curves reuse MotionTokens' instances rather
 * than building new ones.
 */
package unnamed;

/**
 * The named easing curves: the CSS cubic Béziers (ease-in, ease-out, ease-in-out) and the Material
 * motion ones, sharing the instances MotionTokens already holds.
 */
public abstract class CurveTable {
    public static final FloatMapper easeIn = new CubicEasing(0.42f, 0.0f, 1.0f, 1.0f);
    public static final FloatMapper easeOut = new CubicEasing(0.0f, 0.0f, 0.58f, 1.0f);
    public static final FloatMapper easeInOut = new CubicEasing(0.42f, 0.0f, 0.58f, 1.0f);
    public static final FloatMapper linear = MotionTokens.Default;
    public static final FloatMapper fastOutSlowIn = MotionTokens.StandardEasing;
    public static final CubicEasing linearOutSlowIn = new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
    /**
     * decelerate is the same instance as linearOutSlowIn, and standard the same as fastOutSlowIn,
     * so identity comparisons treat each pair as one curve.
     */
    public static final FloatMapper decelerate = linearOutSlowIn;
    public static final FloatMapper accelerate = MotionTokens.EmphasizedEasing;
    public static final FloatMapper standard = MotionTokens.StandardEasing;
}
