/*
 * Fits the map viewport once the layout is ready. On each run, if not yet finished, it checks for
 * a non-zero measured size, at least one segment, a non-zero count and, when fixedSize is set,
 * either a clip shape or a matrix. It then asks fitViewport for a zoom and centre. On success it
 * writes the zoom to the scroll controller and the progress listener, stores the centre as the
 * position, and sets isFinished, so later runs do nothing. The states are shared with the caller,
 * which reads the results from them.
 */
package unnamed;

import kotlin.ResultKt;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class OffsetAnimationCoroutine extends SuspendLambda implements Function2 {
	public final int segmentCount;
	public final boolean fixedSize;
	public final TrackBuffer clipShape;
	public final double[] matrix;
	public final ZoomController progressListener;
	public final MutableValue isFinished;
	public final FloatStateHolder scrollController;
	public final MutableValue positionState;
	public final MutableValue elapsedState;
	public final StakeSetter countProvider;
	public final List pathPoints;
	public final float minDistance;
	public final float maxDistance;
	public final float velocity;
	public final StakeSetter pivot;

	public OffsetAnimationCoroutine(int segmentCount, boolean fixedSize, TrackBuffer clipShape, double[] matrix, ZoomController progressListener, MutableValue isFinished, MutableValue elapsedState, StakeSetter countProvider, List pathPoints, float minDistance, float maxDistance, float velocity, StakeSetter pivot, FloatStateHolder scrollController, MutableValue positionState, Continuation continuation) {
		super(2, continuation);
		this.segmentCount = segmentCount;
		this.fixedSize = fixedSize;
		this.clipShape = clipShape;
		this.matrix = matrix;
		this.progressListener = progressListener;
		this.isFinished = isFinished;
		this.elapsedState = elapsedState;
		this.countProvider = countProvider;
		this.pathPoints = pathPoints;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
		this.velocity = velocity;
		this.pivot = pivot;
		this.scrollController = scrollController;
		this.positionState = positionState;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		// Each call runs a fresh copy built by create; the scope argument is only passed along and
		// is never stored.
		OffsetAnimationCoroutine coroutine = (OffsetAnimationCoroutine) create((Continuation) continuation, coroutineScope);
		Unit unit = Unit.INSTANCE;
		// The body never suspends, so it completes in this call and Unit is returned directly.
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object value) {
		// Copies every captured value into the new instance in constructor order; swapping any two
		// same-typed arguments here would silently mix up states.
		return new OffsetAnimationCoroutine(this.segmentCount, this.fixedSize, this.clipShape, this.matrix, this.progressListener, this.isFinished, this.elapsedState, this.countProvider, this.pathPoints, this.minDistance, this.maxDistance, this.velocity, this.pivot, this.scrollController, this.positionState, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed result is rethrown before any state is read.
		ResultKt.throwOnFailure(result);
		MutableValue finished = this.isFinished;
		boolean booleanValue = (Boolean) finished.getValue();
		Unit unit = Unit.INSTANCE;
		// The finished flag makes the fit happen at most once, since each successful fit sets it.
		if (!booleanValue) {
			MutableValue elapsed = this.elapsedState;
			// A size equal to 0L means nothing has been measured yet, and with no segments there
			// is nothing to fit.
			if (!Constraints.isEqual(((Constraints) elapsed.getValue()).value, 0L) && this.segmentCount != 0) {
				StakeSetter count = this.countProvider;
				// With fixedSize set, a clip shape or a matrix is needed; without fixedSize,
				// neither is.
				if (count.getIntValue() != 0 && (!this.fixedSize || this.clipShape != null || this.matrix != null)) {
					long size = ((Constraints) elapsed.getValue()).value;
					MapViewport viewport = DrawingKt.fitViewport(this.clipShape, this.matrix, this.pathPoints, this.minDistance, this.maxDistance, this.segmentCount, this.velocity, this.pivot, count, size);
					// When no viewport can be computed, finished stays false, so a later run can
					// try again.
					if (viewport != null) {
						float zoom = viewport.zoom;
						this.scrollController.setFloatValue(zoom);
						long center = viewport.center;
						Meters point = new Meters(center);
						this.positionState.setValue(point);
						this.progressListener.setZoom(zoom);
						// Set last, after zoom and centre are published, so readers of the flag
						// see both values.
						finished.setValue(Boolean.TRUE);
					}
				}
			}
		}
		return unit;
	}
}
