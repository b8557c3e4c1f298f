/*
 * Hands an array's items to Kotlin's listOf(vararg), so Java code gets them as a read-only list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** An array's items as a read-only list (Kotlin's listOf(vararg)), as the text range code calls it. */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
