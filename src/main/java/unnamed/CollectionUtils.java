/*
 * Thin static forwards to Kotlin's CollectionsKt with no state and no logic of their own, so every
 * result, and every exception on bad input, is the Kotlin function's. The private constructor
 * keeps the class from being instantiated.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers, under the names some of the first commit's files call them by.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /**
     * Never returns normally: the Kotlin helper always throws. Callers reach it when an int index
     * counter would pass Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List flatten(Iterable lists) {
        return CollectionsKt.flatten(lists);
    }

    /**
     * Null both for an empty list and for a list whose first item is itself null.
     */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * Duplicates collapse into one entry.
     */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
