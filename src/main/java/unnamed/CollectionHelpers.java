/*
 * Forwards to RuntimeHelpers and to Kotlin's collection functions, so callers reach them through
 * one name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Effects under the name the heading card calls them by.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** Runs block in the composition's scope while key stays the same (LaunchedEffect). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The key comes last here and is handed on to RuntimeHelpers unchanged.
        RuntimeHelpers.launchedEffect(block, composer, key);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static java.util.List listOf(Object element) {
        // The single-element form gives an immutable one-element list. The varargs form gives an
        // empty list when no elements are passed.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        // Kotlin's throwIndexOverflow always throws an ArithmeticException and never returns.
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
