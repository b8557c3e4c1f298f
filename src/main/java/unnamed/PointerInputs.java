/*
 * Offers the three pointerInput overloads as static helpers. Each appends one PointerInputElement
 * to the given modifier, putting its keys in the matching slot and leaving the rest null.
 */
package unnamed;

/**
 * The pointerInput modifiers: a suspending handler that receives the pointer events of the
 * layout, restarted when its keys change.
 */
public class PointerInputs {
    public static UiModifier pointerInput(ComposeModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, null, null, handler));
    }

    public static UiModifier pointerInput(ComposeModifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key1, key2, null, handler));
    }

    /**
     * The array is stored as given and compared later by contents, so an array with equal elements
     * counts as the same keys.
     */
    public static UiModifier pointerInput(ComposeModifier modifier, Object[] keys, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(null, null, keys, handler));
    }
}
