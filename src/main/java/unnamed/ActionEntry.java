/*
 * Pairs an action's accessibility label with the function that performs it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * A semantics action as a layout offers it: what it is called for accessibility services and the
 * function that performs it (a Function1, Kotlin's Function1: for the translated text, from the
 * new text to whether it was taken).
 */
public final class ActionEntry {
    /**
     * The text accessibility services show for this action.
     */
    public final String label;
    public final Function1 action;

    public ActionEntry(String label, Function1 action) {
        this.label = label;
        this.action = action;
    }
}
