package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Kotlin's mark of a mutable collection, under the name the project's collections carry (an array
 * set, a map's values view): Kotlin code may change them through the collection itself.
 */
public interface RandomAccessList extends KMutableCollection {
}
