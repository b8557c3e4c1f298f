/*
 * Exposes CurrentStrings.INSTANCE as one static field; it holds no other state.
 */
package unnamed;

/**
 * The current texts, for code outside composition.
 */
public final class AppResources {
    public static final CurrentStrings instance = CurrentStrings.INSTANCE;
}
