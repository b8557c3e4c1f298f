/*
 * Wraps one stored marker as a legend entry whose name is the marker's name and whose points are
 * its single location.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A saved marker in the map legend. */
public final class MarkerLegendItem extends LegendItem {
    public final MapPoint marker;

    public MarkerLegendItem(MapPoint marker) {
        this.marker = marker;
    }

    @Override
    public String getName() {
        return this.marker.name;
    }

    @Override
    public List<GeoPoint> getPoints() {
        return Collections.singletonList(new GeoPoint(this.marker.latitude, this.marker.longitude));
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the wrapped marker, so two items for equal markers count as one
        // entry.
        return other instanceof MarkerLegendItem && ((MarkerLegendItem) other).marker.equals(this.marker);
    }

    @Override
    public int hashCode() {
        return this.marker.hashCode();
    }
}
