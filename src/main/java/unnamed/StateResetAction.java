/*
 * When called, this Supplier clears the selected point and then stores the captured point as the
 * drag point.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetAction implements Supplier {
    public final int variant;
    public final MapPoint point;
    public final MutableValue selectedPoint;
    public final MutableValue dragPoint;

    /**
     * Each call repeats the same two writes, so calling it twice leaves the same result as calling
     * it once.
     */
    @Override
    public final Object get() {
        MapPoint point = this.point;
        this.selectedPoint.setValue(null);
        this.dragPoint.setValue(point);
        return Unit.INSTANCE;
    }

    public StateResetAction(
        MapPoint mapPoint,
        MutableValue mutableState,
        MutableValue dragState,
        int variant
    ) {
        this.variant = variant;
        this.point = mapPoint;
        this.selectedPoint = mutableState;
        this.dragPoint = dragState;
    }
}
