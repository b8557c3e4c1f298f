/*
 * Reads the map state anew from the shared holder on each call. The pinch path shifts the camera
 * focus and scales the zoom, and the double-tap path clears the focus. Each path reports where the
 * camera went to the state's onMove.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The navigation map's gesture callbacks over the map's latest state (a holder the host writes on
 * every composition, so the gesture nodes keep running): as onGesture(Float zoom, Float rotation,
 * Meters pan, Meters centroid) it pans and zooms the camera (and fits the grid to the zoom); the
 * turn is MapTurnGesture's. As a double tap (Meters) it lets the camera follow the fix again. Where
 * the camera went is told to the state's onMove, when it has one.
 */
public final class MapPanelAction implements Function4, Function1 {
    public final MutableState current;

    public MapPanelAction(MutableState current) {
        this.current = current;
    }

    @Override
    public final Object invoke(Object zoomBy, Object turn, Object pan, Object centroid) {
        MapState state = (MapState) this.current.getValue();
        Camera camera = state.camera;
        float zoom = camera.zoom.getFloatValue();
        float rotation = camera.rotation.getFloatValue();
        long panned = ((Meters) pan).packed;
        Offset focus = (Offset) camera.focus.getValue();
        // With no focus of its own the camera is following the fix, so the pan starts from the
        // fix's local offset; if that is null too, the pan is dropped while the zoom still
        // applies.
        if (focus == null) {
            focus = state.fixLocal();
        }
        // The map moves with the fingers: the point at the centre moves the other way, in metres
        // on the turned map.
        if (focus != null && panned != 0L) {
            // The shift is the negated pan run through a transform built from the current rotation
            // and zoom with a zero offset.
            Offset shift = new MapTransform2(rotation, zoom, 0L).toCoordinate(Meters.minus(0L, panned));
            Offset moved = new Offset(focus.eastMeters + shift.eastMeters, focus.northMeters + shift.northMeters);
            camera.focus.setValue(moved);
            if (state.onMove != null) {
                state.onMove.transform(GeoMath.translate(state.origin, moved));
            }
        }
        // Example: zoom 2 and zoomBy 1.5 give 3, which is then clamped into MapState's bounds
        // before the grid is fitted to it.
        float newZoom = MathUtils.clamp(zoom * ((Number) zoomBy).floatValue(), MapState.MIN_ZOOM, MapState.MAX_ZOOM);
        camera.zoom.setFloatValue(newZoom);
        state.grid.adjustZoom(newZoom);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object position) {
        MapState state = (MapState) this.current.getValue();
        // A null focus is what the pan path reads as following the fix, so clearing it resumes
        // following.
        state.camera.focus.setValue(null);
        if (state.onMove != null) {
            state.onMove.transform(null);
        }
        return Unit.INSTANCE;
    }
}
