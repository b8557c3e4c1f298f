package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Effects under the name the heading card calls them by.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** Runs block in the composition's scope while key stays the same (LaunchedEffect). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        RuntimeHelpers.launchedEffect(block, composer, key);
    }
}
