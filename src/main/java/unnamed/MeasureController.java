/*
 * Turns a tap into a new corner of the line editor by passing the editor, a point and a new
 * CompositeAction to MapPanelGesture.lineTap. Only the point differs between the two ways in: a
 * point the caller gives, or the stored position.
 */
package unnamed;

/**
 * Places the line editor's corners for the map: on free ground where it was tapped, or exactly on
 * the "You" point (position, the fix; null before the first) when that was tapped.
 */
public final class MeasureController {
    public final RouteEditor editor;
    public final GeoPoint position;

    public MeasureController(RouteEditor editor, GeoPoint position) {
        this.editor = editor;
        this.position = position;
    }

    /** A corner on free ground at point (or a tap on the line's own vertex there). */
    public void placeAt(RouteEditor editor, GeoPoint point) {
        // This uses the editor given as an argument, not the field.
        MapPanelGesture.lineTap(editor, point, null, new CompositeAction(editor, 1, (byte) 0));
    }

    /** A corner exactly on the "You" point, once there is a fix. */
    public void placeHere() {
        // With no position nothing happens, so this call does nothing before the first fix.
        if (this.position != null) {
            MapPanelGesture.lineTap(this.editor, this.position, null, new CompositeAction(this.editor, 1, (byte) 0));
        }
    }
}
