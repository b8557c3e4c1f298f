/*
 * Static forwarders to kotlin.collections.CollectionsKt; the private constructor prevents
 * instances.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's list helpers under the names the first commit's lambdas call them by.
 */
public final class ListExtensions {
    private ListExtensions() {
    }

    /**
     * Takes out of the list every item the predicate picks (kotlin's removeAll; a notice leaves the
     * message centre's list once, LambdaCoroutine 11) and tells whether any went.
     */
    public static boolean notifyOnce(List list, Function1 predicate) {
        // Changes the list in place and gives true when at least one item went. A predicate that
        // matches nothing leaves the list alone and gives false.
        return CollectionsKt.removeAll(list, predicate);
    }

    /** Adds every element to the collection (Kotlin's addAll over an Iterable); whether it changed. */
    public static boolean addAll(java.util.Collection collection, Iterable elements) {
        // Adds in iteration order. For a Set, elements already present leave it unchanged and can
        // make the result false.
        return CollectionsKt.addAll(collection, elements);
    }
}
