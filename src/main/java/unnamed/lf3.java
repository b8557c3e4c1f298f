package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Library functions under the names the compiled code gives them. Each part adds those its files
 * call.
 */
public final class lf3 {

    private lf3() {
    }

    /** listOf(vararg elements). */
    public static List S(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
