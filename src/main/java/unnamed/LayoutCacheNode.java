/*
 * Gives subclasses a StaticLayout field; it stays null until something assigns it.
 */
package unnamed;

import android.text.StaticLayout;

/**
 * A text node that keeps its text laid out (cache) for the width it was last measured at; a
 * change that the layout doesn't see (TaskRunnable 3: the shown text swapped back) drops it.
 */
public abstract class LayoutCacheNode extends ModifierNode {
    public StaticLayout cache;
}
