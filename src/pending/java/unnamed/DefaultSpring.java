package unnamed;

public abstract class DefaultSpring {
    /**
     * Shared default spring built on the motion default curve.
     */
    public static final SpringSpec SpringSpec = new SpringSpec(15, 0, MotionTokens.Default);
}
