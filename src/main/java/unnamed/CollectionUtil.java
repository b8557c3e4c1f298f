/*
 * Static forwards to Kotlin's CollectionsKt, with no state. One gives a size hint for presizing a
 * list, under two names, and one flattens nested iterables into a single list. The private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers, under the names the merged lambdas call them by.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The size of items when it is a collection, otherwise fallback (a capacity to start a list with). */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** The same, under its longer name. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        // Delegates to sizeOrDefault, so both names always give the same answer.
        return sizeOrDefault(items, fallback);
    }

    /** The lists' items in one new list, one list after another (kotlin's flatten). */
    public static java.util.List copyToArrayList(Iterable lists) {
        return CollectionsKt.flatten(lists);
    }
}
