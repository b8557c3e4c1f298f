package unnamed;

/**
 * Singleton with no state.
 */
public final class Holder {
    public static final Holder INSTANCE = new Holder();

    /** The value it holds, where an instance holds one. */
    public Object value;
}
