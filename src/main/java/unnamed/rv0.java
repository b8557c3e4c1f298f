package unnamed;

/**
 * Statics as the compiled code names their holder. Other parts add their own members here.
 */
public final class rv0 {
    private rv0() {
    }

    /** Whether two values are equal, either may be null. */
    public static boolean h(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** screens': the modifier clipped to a shape (ObjectUtils.clipToShape). */
    public static UiModifier n(ComposeModifier modifier, Shape shape) {
        return ObjectUtils.clipToShape(modifier, shape);
    }
}
