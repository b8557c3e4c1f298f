/*
 * Forwards to Kotlin's collectionSizeOrDefault, which gives a Collection's size, or fallback for
 * any other Iterable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's capacity hint for a list made from items, under another name.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
