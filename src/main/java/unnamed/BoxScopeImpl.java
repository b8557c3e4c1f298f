/*
 * Holds one shared instance of AlignModifierHolder, and the private constructor keeps INSTANCE the
 * only one.
 */
package unnamed;

/** The box scope (AlignModifierHolder) under the name the route and contour panel places its overlay's children by. */
public final class BoxScopeImpl extends AlignModifierHolder {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }
}
