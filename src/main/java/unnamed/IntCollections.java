/*
 * Wraps the builder in an unmodifiable view, not a copy, so later additions to the builder still
 * show through.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The end of building a list (Kotlin's buildList): the filled list is handed on read-only.
 */
public final class IntCollections {
    private IntCollections() {
    }

    public static List<Integer> build(IntListBuilder builder) {
        return Collections.unmodifiableList(builder);
    }
}
