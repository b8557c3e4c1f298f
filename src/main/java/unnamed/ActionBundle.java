/*
 * Carries the items of a text menu, in build order, to the code that renders them.
 */
package unnamed;

import java.util.List;

/**
 * The items a text menu was built with, in order (EditActionsHolder's items): ActionButtons,
 * SmartActions (a text classification's actions) and SeparatorItems, for its renderer
 * (CoroutineStep 2) to show.
 */
public final class ActionBundle {
    /**
     * A raw List; its order is the order the menu shows its items in.
     */
    public final List entries;

    public ActionBundle(List entries) {
        this.entries = entries;
    }
}
