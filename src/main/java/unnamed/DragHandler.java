/*
 * Applies one pinch, rotate and pan step to shared map state: it cancels any Job held in
 * scaleState, clamps and stores the new zoom, turns the angle, and shifts offsetState. The
 * parameters angle and focus shadow the fields of the same names, so the fields are read through
 * this.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Обрабатывает серию жестов перетаскивания и pinch-to-zoom пользователя
 * + не допускает превышения значения уровня приближения сверх заданной границы max
 */
public final class DragHandler implements Function4 {
    public final ZoomController controller;
    public final float maxScale;
    public final SizeSource focus;
    public final MutableState scaleState;
    public final FloatStateHolder zoom;
    public final MutableState offsetState;
    public final FloatStateHolder angle;

    public DragHandler(ZoomController controller, float maxScale, SizeSource focus, MutableState scaleState, FloatStateHolder zoom, MutableState offsetState, FloatStateHolder angle) {
        this.controller = controller;
        this.maxScale = maxScale;
        this.focus = focus;
        this.scaleState = scaleState;
        this.zoom = zoom;
        this.offsetState = offsetState;
        this.angle = angle;
    }

    @Override
    public final Object invoke(Object delta, Object angle, Object off, Object focus) {
        float deltaNonNull = (Float) delta;
        float angleNonNull = (Float) angle;
        Meters offPlus = (Meters) off;
        Meters focusPlus = (Meters) focus;
        Job job = (Job) this.scaleState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        // масштаб изменился — сбрасываем состояние контроллера
        if (deltaNonNull != 1.0f) {
            // Any zoom change other than exactly 1.0 resets the controller before the new zoom is
            // pushed to it.
            this.controller.reset();
        }

        // ограничиваем диапазон масштабирования
        float ownZoomCache = MathUtils.coerceIn(this.zoom.getFloatValue() * deltaNonNull, 0.001F, this.maxScale);
        // Example: zoom 2, delta 3 and maxScale 4 clamp 6 to 4, so this ratio is 4 / 2 = 2, the
        // change actually applied rather than the requested 3; the 0.001 floor keeps the divisor
        // for the next step above zero.
        float newZoomCache = ownZoomCache / this.zoom.getFloatValue();
        this.controller.adjustZoom(ownZoomCache);
        this.zoom.setFloatValue(ownZoomCache);

        // центр области, упакованный в long: x в старших 32 битах, y в младших
        float halfWidth = (int) (((PackedSize) this.focus).bits >> 32) / 2.0F;
        // The int casts read width from the high 32 bits and height from the low 32 bits; a 400 by
        // 300 size gives a centre of 200, 150, which is repacked as float bits and added to the
        // current offset.
        float halfHeight = (int) (((PackedSize) this.focus).bits & 0xffffffffL) / 2.0F;
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        long multiplyLong2 = Meters.plus(center, DistanceUtil.offsetOf(this.offsetState));
        // Rotation is subtracted, so a positive gesture angle turns the stored angle the other
        // way.
        this.angle.setFloatValue(this.angle.getFloatValue() - angleNonNull);

        // смещение с учётом масштаба, поворота и сдвига жеста
        long openSessionId = UiBlocks.transformOffset(
                newZoomCache,
                angleNonNull,
                Meters.minus(focusPlus.packed, multiplyLong2),
                offPlus.packed);
        // The offset drops by the transformOffset result, which is built from the applied ratio,
        // the rotation, the centroid taken relative to centre plus offset, and the pan.
        this.offsetState.setValue(new Meters(Meters.minus(((Meters) this.offsetState.getValue()).packed, openSessionId)));
        return Unit.INSTANCE;
    }
}
