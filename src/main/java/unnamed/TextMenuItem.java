/*
 * Holds an entry's label and the no-argument action that runs when the entry is chosen; both are
 * final and set once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** One entry of a text's context menu (cut, copy, a text-processing app...): its label and what choosing it does. */
public final class TextMenuItem {
    public final String label;
    public final Function0 onClick;

    public TextMenuItem(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
