package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Merges drag segments that start at a shared anchor. onDragEnd runs with anchor, last point and
 * latest amount once the distance from the anchor reaches threshold, or when a segment does not
 * continue from the last end point.
 */
public final class DragGestureHandler implements Function3 {
	public final TimeSeries state;
	public final AxisValues lastPosition;
	public final Function3 onDragEnd;
	public final AxisValues anchor;
	public final FloatHolder velocityHolder;
	public final float threshold;

	public DragGestureHandler(TimeSeries state, AxisValues lastPosition, Function3 onDragEnd, AxisValues anchor, FloatHolder velocityHolder, float threshold) {
		this.state = state;
		this.lastPosition = lastPosition;
		this.onDragEnd = onDragEnd;
		this.anchor = anchor;
		this.velocityHolder = velocityHolder;
		this.threshold = threshold;
	}

	@Override
	public final Object invoke(Object startArg, Object endArg, Object amountArg) {
		long start = ((PackedPoint) startArg).packed;
		long end = ((PackedPoint) endArg).packed;
		float amount = ((Number) amountArg).floatValue();
		TimeSeries state = this.state;
		boolean pending = state.value;
		Function3 onDragEnd = this.onDragEnd;
		FloatHolder velocity = this.velocityHolder;
		AxisValues anchor = this.anchor;
		AxisValues last = this.lastPosition;
		// A new gesture that doesn't continue from the last position flushes the pending one
		if (pending && !PackedPoint.isSame(start, last.value)) {
			long anchorValue = anchor.value;
			PackedPoint from = new PackedPoint(anchorValue);
			long lastValue = last.value;
			onDragEnd.invoke(from, new PackedPoint(lastValue), velocity.value);
			state.value = false;
		}
		// The anchor is set only at the start of a new run, not on each segment.
		if (!state.value) {
			anchor.value = start;
		}
		state.value = true;
		last.value = end;
		// Only the latest amount is kept; earlier amounts in the run are overwritten.
		velocity.value = amount;
		// Distance is measured from the anchor, not per segment. With threshold 10, three
		// collinear segments of 4 fire on the third, at distance 12.
		if (PackedPoint.length(PackedPoint.minus(end, anchor.value)) >= this.threshold) {
			long anchorValue = anchor.value;
			PackedPoint from = new PackedPoint(anchorValue);
			long lastValue = last.value;
			onDragEnd.invoke(from, new PackedPoint(lastValue), velocity.value);
			// Resetting makes the next call start a fresh anchor.
			state.value = false;
		}
		return Unit.INSTANCE;
	}
}
