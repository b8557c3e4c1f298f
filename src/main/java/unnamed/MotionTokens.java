package unnamed;

public abstract class MotionTokens {
    public static final CubicEasing StandardEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    /** The standard easing, under the name the status row (PreviewCardContent 1) reads it by. */
    public static final CubicEasing EASING = StandardEasing;
    public static final CubicEasing EmphasizedEasing;
    public static final GammaCurve Default;

    static {
        // This easing is built and thrown away; only the one after it is kept.
        new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        EmphasizedEasing = new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        // Default is shared: DefaultSpring builds on it.
        Default = new GammaCurve(12);
    }
}
