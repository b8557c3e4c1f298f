package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members of its own beyond those inherited from KMappedMarker.
 */
public interface ExtendedSource extends KMappedMarker {
}
