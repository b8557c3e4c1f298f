package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's mark of a read-only Iterable, which a navigation graph is: Kotlin code sees it as an
 * Iterable of destinations that cannot be changed through it.
 */
public interface Navigable extends KMappedMarker {
}
