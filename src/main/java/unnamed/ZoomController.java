/*
 * Holds a zoom scale and animates its tick display. state holds the current scale (zoomState is
 * the same object), targetFlow holds a pending scale shown as a single full-weight tick, and
 * valuesFlow holds the tick list of a running animation, blended by animatable. reset and snapTo
 * cancel any animation job and clear valuesFlow. animateToNearestTick launches a CoroutineBlock
 * over the computed ticks, and getTickValues reads whichever of the three sources is set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ZoomController {
    public final Animatable animatable;
    public Job animationJob;
    public final MeasurementSystem mode;
    public final float size;
    public final MutableValue state;
    /** The zoom scale state, under the name FloatSupplier reads it by. */
    public final MutableValue zoomState;
    public final MutableState targetFlow;
    public final MutableState valuesFlow;

    public ZoomController(float f, float f2, MeasurementSystem measurementSystem) {
        // A null measurement system fails here, before any field is set.
        measurementSystem.getClass();
        this.size = f;
        this.mode = measurementSystem;
        this.state = new FloatStateHolder(FlowFactory.computeScale(f, f2, measurementSystem));
        this.zoomState = this.state;
        MutableState values = SnapshotMutableState.mutableStateOf(null);
        this.valuesFlow = values;
        MutableValue mutableValue = this.state;
        // targetFlow starts out non-null, so animateToNearestTick returns at once until reset
        // clears it.
        MutableState target = SnapshotMutableState.mutableStateOf(mutableValue.getFloatValue());
        this.targetFlow = target;
        // Starting at 1 makes each blended tick weight in getTickValues equal its selected value.
        this.animatable = AnimationUtils.animatable(1.0f);
    }

    public final void reset() {
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }
        this.animationJob = null;
        // Clearing both sources makes getTickValues fall back to tick marks freshly computed from
        // the current scale.
        this.valuesFlow.setValue(null);
        this.targetFlow.setValue(null);
    }

    public final List getTickValues(float f) {
        List list = (List) this.valuesFlow.getValue();
        MutableValue mutableValue = this.state;
        // Sources are checked in priority order: the animation's list first, then the pending
        // target, then computed tick marks.
        if (list != null) {
            List<PointOffset> points = list;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(points, 10));
            for (PointOffset packedPoint : points) {
                float x = packedPoint.x;
                // Exact float equality marks the tick at the current scale as selected (1) and
                // every other tick as 0.
                float selected = x == mutableValue.getFloatValue() ? 1.0f : 0.0f;
                float y = packedPoint.y;
                // Each weight moves from its stored y toward its selected value by the
                // animatable's value a, as y + a·(selected − y). For example, with y 0.4 and a
                // 0.25 the selected tick gets 0.55 and the others get 0.3.
                arrayList.add(new PointOffset(x, ((((Number) this.animatable.currentValue()).floatValue() * (selected - y)) + y)));
            }
            return arrayList;
        }
        Float target = (Float) this.targetFlow.getValue();
        if (target != null) {
            return CollectionsKt.listOf(new PointOffset(target.floatValue(), 1.0f));
        }
        return ResultUtils.tickMarks(mutableValue.getFloatValue(), this.size, f, this.mode);
    }

    public final void adjustZoom(float f) {
        float scale;
        MutableValue mutableValue = this.state;
        Float current = mutableValue.getFloatValue();
        MeasurementSystem measurementSystem = this.mode;
        measurementSystem.getClass();
        // A non-positive f leaves the scale as it is by writing back the current value.
        if (!(f <= 0.0f)) {
            // A non-positive current scale is treated as absent, so a fresh fit is computed.
            if (!(mutableValue.getFloatValue() > 0.0f)) {
                current = null;
            }
            float size = this.size;
            if (current != null) {
                // For example, with size 100 the scaled value must stay within 55..180. A scale of
                // 2 with f 60 gives 120 and is kept; with f 100 it gives 200 and is refitted by
                // fitScale.
                float scaled = current.floatValue() * f;
                // Keep the current scale while the scaled value stays within range
                if (scaled <= 1.8f * size && 0.55f * size <= scaled) {
                    scale = current.floatValue();
                } else {
                    scale = ResultUtils.fitScale(size, f, measurementSystem);
                }
            } else {
                scale = ResultUtils.fitScale(size, f, measurementSystem);
            }
        } else {
            scale = mutableValue.getFloatValue();
        }
        mutableValue.setFloatValue(scale);
    }

    public final void snapTo(float f) {
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }
        this.animationJob = null;
        this.valuesFlow.setValue(null);
        // Unlike reset, this computes a new scale and records it in targetFlow, which blocks
        // animateToNearestTick until a reset.
        this.state.setFloatValue(FlowFactory.computeScale(this.size, f, this.mode));
        this.targetFlow.setValue(this.state.getFloatValue());
    }

    /**
     * Does nothing while a target is pending; ticks are computed in mode.
     */
    public final void animateToNearestTick(CoroutineScope coroutineScope, float f) {
        coroutineScope.getClass();
        if (((Float) this.targetFlow.getValue()) != null) {
            return;
        }
        List ticks = ResultUtils.tickMarks(this.state.getFloatValue(), this.size, f, this.mode);
        // With zero or one tick there is nothing to choose between, so the current scale simply
        // becomes the target.
        if (ticks.size() <= 1) {
            this.targetFlow.setValue(this.state.getFloatValue());
            return;
        }
        // Picks the tick with the largest y. The strict comparison keeps the first on ties, so
        // weights 0.2, 0.7, 0.7 select the second tick.
        Iterator it = ticks.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            if (it.hasNext()) {
                float best = ((PointOffset) next).y;
                do {
                    Object candidate = it.next();
                    float weight = ((PointOffset) candidate).y;
                    if (Float.compare(best, weight) < 0) {
                        next = candidate;
                        best = weight;
                    }
                } while (it.hasNext());
            }
            PointOffset packedPoint = (PointOffset) next;
            // Any earlier animation is cancelled before launching, so at most one job set here
            // runs at a time.
            Job job = this.animationJob;
            if (job != null) {
                job.cancel(null);
            }
            this.animationJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, ticks, packedPoint, null, 16));
            return;
        }
        GammaCurve.throwNoSuchElement();
    }

    /** adjustZoom, as a zoom animation (AnimationJob) calls it with the final amount. */
    public final void mapToValue(float value) {
        adjustZoom(value);
    }

    /** adjustZoom, as a frame listener of an animated zoom calls it. */
    public final void onFrame(float value) {
        adjustZoom(value);
    }

    /** The map was fitted anew (OffsetAnimationCoroutine): the scale jumps to its zoom, in pixels per metre. */
    public final void setZoom(float pixelsPerMeter) {
        snapTo(pixelsPerMeter);
    }
}
