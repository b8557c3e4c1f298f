/*
 * Takes the item at the boxed index and turns it into a name and a value by kind. The name gets a
 * check mark prefix when chosen holds the item. The row it draws passes the item through
 * ClickAction to onPick when tapped.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * What a lazy list of ActionTask 1 shows for its item at an index (scope, index, composer,
 * changed), by kind: 0 a marker (MapPoint) with its distance from the place the list was opened
 * at, 1 a contour (ContourWithMarkers) with its count of points. An item among the chosen ones is
 * marked with a check; a tap hands the item to onPick.
 */
public final class ItemFunction implements Function4 {
    public final List items;
    public final GeoPoint from;
    public final Transform onPick;
    public final List chosen;
    public final int kind;

    public ItemFunction(List items, GeoPoint from, Transform onPick, List chosen, int kind) {
        this.items = items;
        this.from = from;
        this.onPick = onPick;
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = this.items.get(((Integer) index).intValue());
        String name;
        String value;
        // Kind 0 treats the items as MapPoints and any other kind as ContourWithMarkers, so the
        // list must hold the type its kind expects.
        if (this.kind == 0) {
            MapPoint point = (MapPoint) item;
            name = point.name;
            // The unit formatter is read from the composition local keyed by
            // TrackingContent.keyFast, so distances are written in whatever units it formats.
            UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
            // Without a starting point the distance text is empty; with one, it is the distance
            // from there to the marker's latitude and longitude, passed through
            // formatLongDistance.
            value = this.from != null ? units.formatLongDistance(GeoMath.distanceMeters(this.from, new GeoPoint(point.latitude, point.longitude))) : "";
        } else {
            ContourWithMarkers contour = (ContourWithMarkers) item;
            name = contour.contour.name;
            value = String.valueOf(contour.points.size());
        }
        // contains compares with equals, so a chosen item that is equal but not the same object
        // also gets the mark.
        if (this.chosen.contains(item)) {
            name = "\u2713 " + name;
        }
        MarkerCards.row(name, value, new ClickAction(0, this.onPick, item), composer);
        return Unit.INSTANCE;
    }
}
