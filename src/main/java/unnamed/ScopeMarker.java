/*
 * Marker interface that adds nothing beyond Kotlin's KMappedMarker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ScopeMarker extends KMappedMarker {
}
