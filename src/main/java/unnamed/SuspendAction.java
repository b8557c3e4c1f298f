/*
 * A coroutine body whose kind fixes both the target's expected type and the work done. invoke asks
 * create for a new instance bound to the given continuation and runs that instance's invokeSuspend
 * once with Unit. Each branch passes the incoming result to ResultChecks.throwOnFailure, then acts
 * on the target: resetting a SegmentTracker, sending code 26 to a session, resolving and storing a
 * lookup, probing a database, closing a Closer, or applying a list.
 */
package unnamed;

import kotlin.ResultKt;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
		// Kinds 0, 1 and 4 discard the body's return value and yield Unit; the others return it.
		switch (this.kind) {
			case 0:
				((SuspendAction) create(holder, scope)).invokeSuspend(unit);
				return unit;
			case 1:
				((SuspendAction) create(holder, scope)).invokeSuspend(unit);
				return unit;
			case 2:
				return ((SuspendAction) create(holder, scope)).invokeSuspend(unit);
			case 3:
				return ((SuspendAction) create(holder, scope)).invokeSuspend(unit);
			case 4:
				((SuspendAction) create(holder, scope)).invokeSuspend(unit);
				return unit;
			default:
				return ((SuspendAction) create(holder, scope)).invokeSuspend(unit);
		}
	}

	@Override
	public final Continuation create(Continuation completion, Object value) {
		int kind = this.kind;
		Object target = this.target;
		Continuation holder;
		// The target is cast to the type its kind needs, so a mismatch throws ClassCastException
		// here; any kind above 4 is rebuilt as kind 5.
		switch (kind) {
			case 0:
				holder = new SuspendAction((SegmentTracker) target, completion, 0);
				return holder;
			case 1:
				holder = new SuspendAction((Session) target, completion, 1);
				return holder;
			case 2:
				holder = new SuspendAction((Lookup) target, completion, 2);
				return holder;
			case 3:
				holder = new SuspendAction((Probe) target, completion, 3);
				return holder;
			case 4:
				holder = new SuspendAction((Closer) target, completion, 4);
				return holder;
			default:
				holder = new SuspendAction((ArrayList) target, completion, 5);
				return holder;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Unit unit;
		unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				ResultChecks.throwOnFailure(result);
				SegmentTracker tracker = (SegmentTracker) this.target;
				// Clears every tracked value, timestamp and accumulator to null or zero and starts
				// a new DragState, so the next recording begins from empty.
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
			case 1:
				ResultChecks.throwOnFailure(result);
				Session session = (Session) this.target;
				((DefaultSession) session).send(26);
				return unit;
			case 2:
				ResultChecks.throwOnFailure(result);
				Lookup lookup = (Lookup) this.target;
				// Stores the resolved value in lookup.result and returns that same value.
				return lookup.result = Keys.resolve(lookup.key, lookup.source);
			case 3:
				ResultChecks.throwOnFailure(result);
				Probe probe = (Probe) this.target;
				// Returns Boolean true when DatabaseRunner.find gives a non-null value for the
				// probe's pair.
				return DatabaseRunner.find(probe.first, probe.second) != null;
			case 4:
				ResultChecks.throwOnFailure(result);
				Closer.close((Closer) this.target);
				return unit;
			default:
				ResultChecks.throwOnFailure(result);
				return ComposerUpdater.apply((ArrayList) this.target);
		}
	}
}
