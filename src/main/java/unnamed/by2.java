/*
 * Forwards its three arguments unchanged to PointerInputs.pointerInput and returns the modifier
 * that call builds.
 */
package unnamed;

/** The pointer input modifier (PointerInputs.pointerInput) under the name the compiled gesture code calls it by. */
public final class by2 {
    private by2() {
    }

    public static UiModifier a(ComposeModifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputs.pointerInput(modifier, key, handler);
    }
}
