/*
 * Joins each contour's point rows to a set of markers by id and returns one (contour, positions)
 * pair per contour, in the contours' order. The markers are indexed once in a HashMap, so each row
 * costs a single lookup rather than a scan of the whole set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * What the session map shows of each contour (SessionMapSceneData.contourSummaries): the contour
 * with the positions of its markers, in the order of its rows.
 */
public final class SummaryCalculator {

    /**
     * One pair per contour (ContourWithMarkers): the contour and its markers' positions (GeoPoint);
     * a row whose marker the set no longer holds is left out.
     */
    public final List calculate(List contours, PointSet markers) {
        // When two markers share an id, the later one in the set wins.
        HashMap byId = new HashMap();
        for (Object element : markers.points) {
            MapPoint point = (MapPoint) element;
            byId.put(Long.valueOf(point.id), point);
        }
        // Sized to the number of contours, since each contour yields exactly one pair.
        ArrayList summaries = new ArrayList(contours.size());
        for (Object element : contours) {
            ContourWithMarkers contour = (ContourWithMarkers) element;
            ArrayList positions = new ArrayList();
            for (Object row : contour.points) {
                MapPoint point = (MapPoint) byId.get(Long.valueOf(((ContourPointRow) row).pointId));
                // A missing marker is skipped, so a contour can end up with an empty position
                // list.
                if (point != null) {
                    positions.add(new GeoPoint(point.latitude, point.longitude));
                }
            }
            summaries.add(new Pair(contour.contour, positions));
        }
        return summaries;
    }
}
