/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/**
 * The companion of OverscrollDelta: the one object the interface's default distance rule is read
 * through.
 */
public final class OverscrollHelper {
    public static final OverscrollHelper INSTANCE = new OverscrollHelper();

    private OverscrollHelper() {
    }
}
