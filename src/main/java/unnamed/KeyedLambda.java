/*
 * invoke unboxes the index, fetches that item from the stored list and returns key's result for
 * it. An index outside the list throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key by index (kind 9): the key the item's key function gives for the item at that
 * index of the list (Compose's items(list, key) over a list).
 */
public final class KeyedLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public KeyedLambda(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Integer) index).intValue()));
    }
}
