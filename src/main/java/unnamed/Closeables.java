package unnamed;

/**
 * Statics of several parts that the code reaches through this one name. ui's: the paddings
 * (Paddings', under the names callers use here) and the selectable modifier.
 */
public class Closeables extends Paddings {
    protected Closeables() {
    }

    /**
     * Padding by horizontal and vertical; a set bit of mask (1 horizontal, 2 vertical) leaves
     * that one at 0.
     */
    public static UiModifier paddingSymmetricOrZero(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Padding by side; a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0.
     */
    public static UiModifier paddingFromEdgesOrZero(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static UiModifier paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /**
     * An item of a group of which one is selected (a tab, a choice): it runs onClick when tapped,
     * and tells accessibility its role and whether it is the selected one.
     */
    public static UiModifier modifierWithCallback(ComposeModifier modifier, boolean selected, Position role, Supplier onClick) {
        return SemanticsModifiers.semantics(Clickables.clickable(modifier, true, null, role, onClick, 0), false,
                new IntKey(selected ? IntKey.SELECTED : IntKey.NOT_SELECTED));
    }

    public static UiModifier applyWeight(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /**
     * Closes the resource after the block that used it: when the block failed (cause not null), a
     * failure to close is added to the block's failure instead of hiding it (kotlin.io's closeFinally).
     */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
