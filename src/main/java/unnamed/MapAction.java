/*
 * Applies one map-control click to the shared camera state. Both call arguments are ignored; the
 * kind fixed when the action was made decides the effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The map controls' clicks over the map's state, by kind (Function2 click slot). 4: zoom in (twice
 * the pixels a metre), 5: zoom out, both within the map's bounds; 6: the camera follows the fix
 * again, and whoever keeps the camera's place is told (null).
 */
public final class MapAction implements Function2 {
    public final MapState state;
    public final int kind;

    public MapAction(MapState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Camera camera = this.state.camera;
        switch (this.kind) {
            case 4:
            case 5: {
                float zoom = camera.zoom.getFloatValue() * (this.kind == 4 ? 2.0f : 0.5f);
                // Example: zoom 3 with kind 4 asks for 6, and the clamp then keeps the result
                // between MIN_ZOOM and MAX_ZOOM, so repeated clicks stop at a bound.
                camera.zoom.setFloatValue(Math.max(MapState.MIN_ZOOM, Math.min(MapState.MAX_ZOOM, zoom)));
                break;
            }
            default:
                camera.focus.setValue(null);
                if (this.state.onMove != null) {
                    this.state.onMove.transform(null);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
