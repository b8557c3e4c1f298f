/*
 * Singleton that exposes Policy.EMPTY as its default size policy.
 */
package unnamed;

public final class Sizing {
    public static final Sizing INSTANCE = new Sizing();
    public static final Policy defaultSize = Policy.EMPTY;
}
