/*
 * Supplier that, when called, starts a viewport update through DistanceUtil.updateViewport with
 * the zoom controller, coroutine scope, animated pan and zoom, and the target pan and zoom states,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ViewportUpdateTask implements Supplier {

    public final int kind;

    public final MutableState panOffset;

    public final FloatStateHolder zoom;

    public final ZoomController controller;

    public final CoroutineScope scope;

    public final MutableState animatedPan;

    public final FloatStateHolder animatedZoom;

    public ViewportUpdateTask(MutableState panOffset, FloatStateHolder zoom, ZoomController controller, CoroutineScope scope, MutableState animatedPan, FloatStateHolder animatedZoom, int kind) {
        this.kind = kind;
        this.panOffset = panOffset;
        this.zoom = zoom;
        this.controller = controller;
        this.scope = scope;
        this.animatedPan = animatedPan;
        this.animatedZoom = animatedZoom;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatStateHolder animatedZoom = this.animatedZoom;
        MutableState animatedPan = this.animatedPan;
        CoroutineScope scope = this.scope;
        ZoomController controller = this.controller;
        FloatStateHolder zoom = this.zoom;
        MutableState panOffset = this.panOffset;
        switch (kind) {
            case 0:
                // The pan offset and zoom value are read when get runs, not when the task is
                // built, so each call uses the states' latest values.
                DistanceUtil.updateViewport(controller, scope, animatedPan, animatedZoom, panOffset, zoom, 0.0f, DistanceUtil.offsetOf(panOffset), zoom.currentValue());
                return unit;
            default:
                DistanceUtil.updateViewport(controller, scope, animatedPan, animatedZoom, panOffset, zoom, 0.0f, DistanceUtil.offsetOf(panOffset), zoom.currentValue());
                return unit;
        }
    }
}
