/*
 * Bundles three observable states shared by the map's gestures and its radar. The fields are
 * final, so the state objects are never swapped; only their values change.
 */
package unnamed;

/**
 * What the navigation map shows: zoom in pixels per metre, rotation in degrees (the bearing that
 * points up), and focus, the point of the local plane (Offset, metres from the map's origin) at
 * the middle of the screen. The map's gestures change them; the radar draws from them.
 */
public final class Camera {
    public final FloatStateHolder zoom;
    public final FloatStateHolder rotation;
    public final MutableState focus;

    public Camera(FloatStateHolder zoom, FloatStateHolder rotation, MutableState focus) {
        this.zoom = zoom;
        this.rotation = rotation;
        this.focus = focus;
    }
}
