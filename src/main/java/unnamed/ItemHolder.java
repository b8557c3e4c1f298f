/*
 * Holds one list of items, stored as given, in a single public field.
 */
package unnamed;

import java.util.List;

/**
 * The items a list holds (LambdaCoroutine 14 tells whether the visible list has caught up with
 * them).
 */
public final class ItemHolder {
    public final List items;

    public ItemHolder(List items) {
        this.items = items;
    }
}
