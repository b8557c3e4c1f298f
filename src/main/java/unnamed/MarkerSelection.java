/*
 * Decides which markers a tap may pick and where the focused marker sits in the list; both answers
 * are indexes into points.
 */
package unnamed;

import java.util.List;

/**
 * Which of the map's markers a tap may pick: the marker standing on the target is the selected
 * one; the stops of the route being walked keep their order and are not picked by a tap, unless
 * the stop is the selected marker itself.
 */
public final class MarkerSelection {
    public final List points;
    public final MapPoint focus;
    public final PointLookup lookup;

    public MarkerSelection(List points, MapPoint focus, PointLookup lookup) {
        this.points = points;
        this.focus = focus;
        this.lookup = lookup;
    }

    public boolean isSelectable(int index) {
        // A marker is selectable when there is no lookup or when its id has no stop in the lookup.
        return this.lookup == null || this.lookup.stopOf(((MapPoint) this.points.get(index)).id) == null;
    }

    /** The index of the marker on the target, or null when no marker stands on it. */
    public Integer selectedIndex() {
        // Matches by id, so an edited copy of the focused marker still counts; the first match
        // wins, and a null focus or no match gives null.
        if (this.focus != null) {
            for (int index = 0; index < this.points.size(); index++) {
                if (((MapPoint) this.points.get(index)).id == this.focus.id) {
                    return index;
                }
            }
        }
        return null;
    }
}
