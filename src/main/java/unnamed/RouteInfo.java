/*
 * Pairs a contour with the ids of the markers it passes through, and caches how many there are.
 */
package unnamed;

import java.util.List;

/**
 * What the line editor's line is drawn for and saved as: the contour (a new one has id 0) and the
 * markers it ran through when the editing began (their ids, in order). While the panel holds none
 * (a ruler), it tells of nothing that would stop a save.
 */
public final class RouteInfo {
    public final Contour contour;
    public final List pointIds;
    public final int markerCount;

    public RouteInfo(Contour contour, List pointIds) {
        this.contour = contour;
        this.pointIds = pointIds;
        // The count is read once, here, so it stays the list's size at construction.
        this.markerCount = pointIds.size();
    }
}
