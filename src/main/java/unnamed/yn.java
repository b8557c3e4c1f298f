package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List statics (kotlin's collections) under the name the compiled code calls them by: H0 the last
 * element.
 */
public final class yn {
    private yn() {
    }

    public static Object H0(List list) {
        return CollectionsKt.last(list);
    }

    /** The elements of first, then those of second (plus). */
    public static java.util.ArrayList O0(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}
