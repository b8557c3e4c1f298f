package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Kotlin's mark of a mutable set (the array set, MergedList): Kotlin code sees it as a MutableSet.
 */
public interface SetLike extends KMutableSet {
}
