/*
 * Smooths a heading over time. Each call takes a timestamp in microseconds, reads the target from
 * the function held in headingSource, writes an eased value into smoothedHeading and keeps the
 * last timestamp in timeState.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeadingSmoother implements Transform {
  public final MutableValue headingSource;
  public final MutableValue smoothedHeading;
  public final Ref.LongRef timeState;
  public final float timeConstant;

  public HeadingSmoother(MutableValue headingSource, MutableValue smoothedHeading, Ref.LongRef timeState, float timeConstant) {
    this.headingSource = headingSource;
    this.smoothedHeading = smoothedHeading;
    this.timeState = timeState;
    this.timeConstant = timeConstant;
  }

  @Override
  public final Object transform(Object timestampMicros) {
    long ts = (Long) timestampMicros;
    Double target = (Double) ((Function0) this.headingSource.getValue()).invoke();
    MutableValue smoothed = this.smoothedHeading;
    Double previous = (Double) smoothed.getValue();
    Ref.LongRef state = this.timeState;
    Double next;
    // A missing target clears the smoothed value, and a first value snaps straight to the
    // normalized target.
    if (target == null) {
      next = null;
    } else if (previous == null) {
      next = AppUiUtils.normalizeDegrees(target);
    } else {
      double prev = previous;
      double rawTarget = target;
      long lastMicros = state.element;
      float dtSec;
      // A stored time of 0 marks no earlier sample, so dt is 0 and the heading holds its previous
      // value.
      if (lastMicros == 0L) {
        dtSec = 0.0F;
      } else {
        dtSec = (float) (ts - lastMicros) / 1000000.0F;
      }

      // shortest signed angular difference in (-180, 180]
      double delta = (rawTarget - prev + 540.0D) % 360.0D - 180.0D;
      // Example: prev 350 and target 10 give delta (10 - 350 + 540) % 360 - 180 = 20. With dt 0.1
      // s and time constant 0.5, the step is (1 - e^-0.2) * 20 ≈ 3.6, so the result is 353.6. A
      // delta under 0.05 snaps to the target.
      if (Math.abs(delta) < 0.05D) {
        next = AppUiUtils.normalizeDegrees(rawTarget);
      } else if (!(dtSec <= 0.0F) && !(this.timeConstant <= 0.0F)) {
        // exponential approach towards the target with the given time constant
        next = AppUiUtils.normalizeDegrees(
        prev + (1.0D - Math.exp(-((double) dtSec) / (double) this.timeConstant)) * delta
        );
      } else {
        next = AppUiUtils.normalizeDegrees(prev);
      }
    }

    smoothed.setValue(next);
    // The timestamp is stored even when the target is missing, so the next dt runs from this call.
    state.element = ts;
    return Unit.INSTANCE;
  }
}
