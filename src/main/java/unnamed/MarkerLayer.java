/*
 * Projects each marker onto the screen through the viewport, relative to origin, and finds the
 * marker a touch hits; the selection is carried along for callers.
 */
package unnamed;

import java.util.List;

/** The map's markers as laid on a canvas by its viewport, with their selection. */
public final class MarkerLayer {
    public final GeoPoint origin;
    public final List points;
    public final Viewport viewport;
    public final MarkerSelection selection;

    public MarkerLayer(GeoPoint origin, List points, Viewport viewport, MarkerSelection selection) {
        this.origin = origin;
        this.points = points;
        this.viewport = viewport;
        this.selection = selection;
    }

    /** The index of the marker nearest the screen position within radius pixels, or null. */
    public Integer hitTest(float radius, long position) {
        Integer nearest = null;
        // reach starts at the radius and shrinks to each closer hit, so the nearest marker within
        // the radius wins and ties go to the later index. Example: with a radius of 24 px and
        // markers at 10 px and then 6 px, the second marker's index is returned.
        float reach = radius;
        for (int index = 0; index < this.points.size(); index++) {
            MapPoint point = (MapPoint) this.points.get(index);
            long onScreen = this.viewport.toScreen(GeoSupport.toLocal(this.origin, new GeoPoint(point.latitude, point.longitude)));
            float distance = Meters.length(Meters.minus(onScreen, position));
            if (distance <= reach) {
                nearest = index;
                reach = distance;
            }
        }
        return nearest;
    }
}
