package unnamed;

public abstract class DefaultSpring {
    /**
     * Shared 15 ms linear tween built on the motion default curve.
     */
    public static final Tween SpringSpec = new Tween(15, 0, MotionTokens.Default);
}
