/*
 * invoke returns String.valueOf(item), so a null item gets the key "null", and two items with the
 * same text form would share one key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list's item, made from the item (kind 3, CoroutineStep 16's list): its text
 * form, which for the list's distinct items (enum constants, names) is distinct too.
 */
public final class KeyFactory implements Function1 {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return String.valueOf(item);
    }
}
