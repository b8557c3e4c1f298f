package unnamed;

import java.util.List;

/**
 * An entry of the map legend: a saved marker (MarkerLegendItem) or a contour (ContourLegendItem),
 * shown as a row with its icon, its name and its value at the chart's cursor.
 */
public abstract class LegendItem {

    /** The text of the entry's row. */
    public abstract String getName();

    /** The places the entry stands for on the map, read when its value at a point is asked for. */
    public abstract List<GeoPoint> getPoints();
}
