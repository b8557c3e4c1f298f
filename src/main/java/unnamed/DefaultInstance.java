/*
 * Exposes one shared, final instance of this BaseKind subclass through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends BaseKind {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
