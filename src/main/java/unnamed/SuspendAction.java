package unnamed;

import kotlin.ResultKt;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One suspend lambda class serves six actions; kind picks the target type and the body.
 */
public final class SuspendAction extends SuspendLambda implements Function2 {
	public final Object target;
	public final int kind;

	public SuspendAction(Object target, Continuation holder, int kind) {
		super(2, holder);
		this.kind = kind;
		this.target = target;
	}

	// Runs a fresh copy bound to the given completion.
	@Override
	public final Object invoke(Object scope, Object value) {
		Unit unit = Unit.INSTANCE;
		Continuation holder = (Continuation) value;
		switch (this.kind) {
			default:
			case 0:
				((SuspendAction) create(holder, scope)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Continuation create(Continuation completion, Object value) {
		int kind = this.kind;
		Object target = this.target;
		Continuation holder;
		switch (kind) {
			default:
			case 0:
				holder = new SuspendAction((SegmentTracker) target, completion, 0);
				return holder;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Unit unit;
		unit = Unit.INSTANCE;
		switch (this.kind) {
			default:
			case 0:
				ResultKt.throwOnFailure(result);
				SegmentTracker tracker = (SegmentTracker) this.target;
				// Clears every tracked field back to its empty state, so the next sample starts a
				// new path with no history.
				tracker.currentValue.setValue(null);
				tracker.recordedBuffer = new DragState();
				tracker.lastPointId = 0L;
				tracker.lastId = 0L;
				tracker.lastPoint = null;
				tracker.lastTimestamp = null;
				tracker.firstTimestamp.setValue(null);
				tracker.recordedDistance.set(0.0d);
				tracker.averageValue.set(0.0d);
				tracker.meanDelta.set(0.0d);
				return unit;
		}
	}
}
