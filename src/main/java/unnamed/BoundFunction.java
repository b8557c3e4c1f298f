/*
 * Turns an item index into that item's key: invoke looks the item up in items and passes it to
 * key.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key by index (ActionTask 1; kind 7 the marker list, 8 the contour list): the key
 * that the list's key function (SwitchFunction2 28 / 29) gives for the item at that index.
 */
public final class BoundFunction implements Function1 {
    public final int kind;
    public final Transform key;
    public final List items;

    public BoundFunction(int kind, Transform key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be a boxed Integer within the bounds of items; otherwise the cast or
        // List.get throws.
        return this.key.transform(this.items.get(((Integer) index).intValue()));
    }
}
