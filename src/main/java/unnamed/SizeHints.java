/*
 * Forwards to Kotlin's collectionSizeOrDefault, which gives the collection's size when items is a
 * Collection and otherwise fallback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's capacity hint for a list made from items, under the name the first commit's files call it by.
 */
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
