package unnamed;

/**
 * Singleton with no state.
 */
public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
