/*
 * Wraps a drag callback and batches moves into segments, each reported once to onDragEnd. A
 * segment starts at an anchor position and is flushed when the next move does not start where the
 * last one ended, or when the distance from the anchor reaches threshold. The Ref holders are
 * shared, so the pending flag, anchor, last end and last amount persist between calls.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class DragGestureHandler implements Function3 {
	public final Ref.BooleanRef state;
	public final Ref.LongRef lastPosition;
	public final Function3 onDragEnd;
	public final Ref.LongRef anchor;
	public final Ref.FloatRef velocityHolder;
	public final float threshold;

	public DragGestureHandler(Ref.BooleanRef state, Ref.LongRef lastPosition, Function3 onDragEnd, Ref.LongRef anchor, Ref.FloatRef velocityHolder, float threshold) {
		this.state = state;
		this.lastPosition = lastPosition;
		this.onDragEnd = onDragEnd;
		this.anchor = anchor;
		this.velocityHolder = velocityHolder;
		this.threshold = threshold;
	}

	@Override
	public final Object invoke(Object startArg, Object endArg, Object amountArg) {
		long start = ((Meters) startArg).packed;
		long end = ((Meters) endArg).packed;
		float amount = ((Number) amountArg).floatValue();
		Ref.BooleanRef state = this.state;
		boolean pending = state.element;
		Function3 onDragEnd = this.onDragEnd;
		Ref.FloatRef velocity = this.velocityHolder;
		Ref.LongRef anchor = this.anchor;
		Ref.LongRef last = this.lastPosition;
		// A new gesture that doesn't continue from the last position flushes the pending one
		if (pending && !Meters.sameValue(start, last.element)) {
			long anchorValue = anchor.element;
			Meters from = new Meters(anchorValue);
			long lastValue = last.element;
			onDragEnd.invoke(from, new Meters(lastValue), velocity.element);
			state.element = false;
		}
		// After a flush, or on the very first call, the new move's start becomes the anchor;
		// otherwise the old anchor is kept.
		if (!state.element) {
			anchor.element = start;
		}
		state.element = true;
		// The move is recorded before the distance test, so a flush always reports this move's end
		// and amount.
		last.element = end;
		velocity.element = amount;
		// Measures from the anchor, not from this move's start: with threshold 10, moves of 4, 4
		// and 4 flush on the third, at a distance of 12.
		if (Meters.length(Meters.minus(end, anchor.element)) >= this.threshold) {
			long anchorValue = anchor.element;
			Meters from = new Meters(anchorValue);
			long lastValue = last.element;
			onDragEnd.invoke(from, new Meters(lastValue), velocity.element);
			state.element = false;
		}
		return Unit.INSTANCE;
	}
}
