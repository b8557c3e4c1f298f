/*
 * update records key in the composer and then applies setter with value, both on every call, so
 * the new-or-changed check must be made before calling it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A node's key hash written when it is new or changed: remembered, and handed to the node through its setter. */
public final class KeyUpdates {
    private KeyUpdates() {
    }

    public static void update(Object key, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(key);
        composer.apply(setter, value);
    }
}
