/*
 * updateKey passes its four arguments, in the same order, to setCompositeKeyHash, which it
 * inherits from NodeUpdates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The steps of emitting a layout (NodeUpdates) under the name the satellite card calls them by.
 */
public final class KeyUpdater extends NodeUpdates {
    private KeyUpdater() {
    }

    public static void updateKey(int hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(hash, composer, setter, applier);
    }
}
