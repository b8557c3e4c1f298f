package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The empty values the screens fall back on: the empty list.
 */
public final class Empties {
    public static final List list = CollectionsKt.emptyList();

    private Empties() {
    }
}
