/*
 * Forwards straight to PointerInputs.pointerInput with the same modifier, key and handler, and
 * adds nothing of its own.
 */
package unnamed;

/** PointerInputs.pointerInput under the name the route and contour panel calls it by. */
public final class PointerInput {
    private PointerInput() {
    }

    public static UiModifier pointerInput(ComposeModifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputs.pointerInput(modifier, key, handler);
    }
}
