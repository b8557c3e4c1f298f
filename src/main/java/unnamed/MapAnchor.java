/*
 * Compares anchors by location alone, so two lists opened at equal places share one anchor;
 * Objects.equals and Objects.hashCode let a null location compare and hash as well.
 */
package unnamed;

import java.util.Objects;

/**
 * Where the marker list measures its distances from (MultiStepCoroutine2 3): the place the list
 * was opened at, or null when there was no fix.
 */
public final class MapAnchor {
    public final GeoPoint location;

    public MapAnchor(GeoPoint location) {
        this.location = location;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MapAnchor && Objects.equals(((MapAnchor) other).location, this.location);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.location);
    }
}
