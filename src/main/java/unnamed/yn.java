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
}
