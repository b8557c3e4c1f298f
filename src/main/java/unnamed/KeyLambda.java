/*
 * invoke picks by kind. Kind 9 returns the item as its own key. Every other kind, 10 included,
 * returns the item's class, or null for a null item, so all items of one class share a content
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A list editor's item keys: 9 the item itself (an item keeps its row), 10 its content type (its class). */
public final class KeyLambda implements Function1 {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 9:
                return item;
            default:
                return item != null ? item.getClass() : null;
        }
    }
}
