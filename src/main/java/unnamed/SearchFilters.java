/*
 * filterMarkers walks the list once. It resolves each marker to its current copy when the point
 * set has one, and keeps the marker when matches accepts its name or description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The map legend picker's search over the markers and contours it lists. */
public final class SearchFilters {
    private SearchFilters() {
    }

    /** True when the query is blank or the text holds it, letter case aside. */
    public static boolean matches(String text, String query) {
        String wanted = query.trim();
        // A query of only spaces counts as blank, so everything passes.
        if (wanted.isEmpty()) {
            return true;
        }
        // A null text never matches a non-blank query. Locale.ROOT keeps case folding the same
        // whatever the device locale is.
        return text != null && text.toLowerCase(Locale.ROOT).contains(wanted.toLowerCase(Locale.ROOT));
    }

    /**
     * The markers whose name or description matches the query. A marker is read as the map holds it
     * now when the map's point set has it, so a rename made since the list was loaded is found.
     */
    public static List filterMarkers(List markers, String query, PointSet mapPoints) {
        ArrayList result = new ArrayList();
        for (Object entry : markers) {
            MapPoint marker = (MapPoint) entry;
            MapPoint current = marker;
            if (mapPoints != null) {
                Integer index = mapPoints.indexOf(marker.id);
                if (index != null) {
                    current = (MapPoint) mapPoints.points.get(index);
                }
            }
            if (matches(current.name, query) || matches(current.description, query)) {
                // The original list entry is kept, not the current copy, so the result holds the
                // input's own objects in the input's order.
                result.add(marker);
            }
        }
        return result;
    }
}
