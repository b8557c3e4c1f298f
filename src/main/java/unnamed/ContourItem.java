/*
 * Keeps its colour in a second public field, color, beside the one passed to ItemModel; both are
 * final and set from the same argument, so they always match.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A contour as the navigation map draws it: ItemModel, whose colour the radar reads as color.
 */
public final class ContourItem extends ItemModel {
    public final long color;

    public ContourItem(long id, String label, ArrayList points, boolean closed, ArrayList ids, boolean hidden, long colorValue,
            boolean highlighted, GeoPoint startMarker, GeoPoint endMarker) {
        super(id, label, points, closed, ids, hidden, colorValue, highlighted, startMarker, endMarker);
        this.color = colorValue;
    }
}
