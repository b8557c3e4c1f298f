/*
 * Exposes the same CurrentStrings.INSTANCE under two static names.
 */
package unnamed;

/**
 * The current texts, for code outside composition.
 */
public final class AppStrings {
    public static final CurrentStrings current = CurrentStrings.INSTANCE;
    public static final CurrentStrings provider = CurrentStrings.INSTANCE;
}
