package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Functions of the screens that have no class of their own, under the holder name their callers
 * use. Each part adds its own members here.
 */
public class ComposeHelpers {
    protected ComposeHelpers() {
    }

    /** The elements as a fixed-size list in their order. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
