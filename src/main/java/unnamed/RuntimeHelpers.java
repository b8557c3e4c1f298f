/*
 * Reorders arguments for Effects.launchedEffect and wraps arrays as lists; every method forwards
 * its call and keeps no state.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

/**
 * Runtime statics in the argument order the satellite screen calls them in: fixed lists and the
 * launched effects (Effects), keyed on one or two values.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static List listOf(Object[] elements) {
        // The list wraps elements rather than copying them, so writes to the array show through,
        // and the list cannot grow or shrink.
        return ArraysKt.asList(elements);
    }

    /** Runs block in the composition's scope; it is cancelled and run again when key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** As launchedEffect, restarted when either key changes. */
    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        // A new two-element array is built on every call and handed on as the keys.
        Effects.launchedEffect(new Object[]{key1, key2}, block, composer);
    }
}
