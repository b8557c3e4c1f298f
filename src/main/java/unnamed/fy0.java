package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's mark of a read-only iterator, under the name the line iterator (LineIterator) carries.
 */
public interface fy0 extends KMappedMarker {
}
