package unnamed;

/**
 * Shared throw sites; none of these methods ever returns normally.
 */
public abstract class ThrowHelpers {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The Void return type lets callers write the call as an expression, though it always throws.
     */
    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
