/*
 * Holds one static entry point that turns the contour editor's current chain into a RouteSnapshot
 * by forwarding to DrawingKt.routeSnapshot.
 */
package unnamed;

import java.util.List;

/** The session map's outline geometry under the name the first commit's long press calls it by. */
public final class geometry {
    private geometry() {
    }

    /**
     * What a press on the contour editor's outline may hit: DrawingKt.resolveRoute's snapshot of the editor's current
     * chain in the map's view (pan, rotation, zoom, a map of width by height pixels) round origin, snapping to the
     * markers, places and contours; the track's points are labelled by the distance walked there (whole metres of
     * walkedMeters' share, rounded in the chosen unit). Null while no chain is drawn. The snapshot's labels are the map's
     * texts (strings); labels, the history's texts, name nothing in it.
     */
    public static RouteSnapshot createFeatureIndexSnapshot(SelectionState editor, GeoPoint origin, StringResources4 strings, PointSet markers,
            List places, List contours, MutableState pan, FloatStateHolder rotation, FloatStateHolder zoom, TrackBuffer track,
            StringResources labels, DistanceFormatter formatter, double walkedMeters, float width, float height) {
        // editor.getCurrent() is read once, at call time, so the snapshot shows the chain as it is
        // now and later edits need a new call; the formatter is wrapped in a new
        // RoundedDistanceFormatter each time so that labels come out rounded.
        return DrawingKt.routeSnapshot(editor.getCurrent(), origin, strings, markers, places, contours, pan, rotation, zoom, track,
                new RoundedDistanceFormatter(formatter), walkedMeters, null, width, height);
    }
}
