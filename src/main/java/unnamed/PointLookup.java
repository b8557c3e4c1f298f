/*
 * Wraps a map from marker id to stop index, which the map overlay looks up for each marker.
 */
package unnamed;

import java.util.Map;

/**
 * The markers that stand on the walked route's stops: marker id (Long) to the stop's index
 * (Integer, counted from 0). The map draws the stop's number (index + 1) beside those markers.
 */
public final class PointLookup extends OverlayState {
    public final Map stopNumbers;

    public PointLookup(Map stopNumbers) {
        this.stopNumbers = stopNumbers;
    }

    /** The stop index of the marker, or null when it stands on no stop. */
    public final Integer stopOf(long id) {
        // The id is boxed to Long to match the keys. With {42 → 0}, stopOf(42) is 0 and the map
        // shows 1.
        return (Integer) this.stopNumbers.get(Long.valueOf(id));
    }
}
