/*
 * Coroutine bodies for three separate actions packed into one suspend lambda, picked by variant
 * and fed through six untyped slots. Invoking it uses create to make a fresh copy bound to the
 * given continuation and runs invokeSuspend on that copy at once; no branch suspends, so each call
 * finishes before invoke returns Unit. Variant 0 removes the current layers and prunes a
 * key-to-float map down to the selected layer's key. Variant 1 feeds a location fix into a
 * position series and publishes the outcome. Variant 2 applies a requested map orientation either
 * directly or through a callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendActionLambda extends SuspendLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Object source;
    public final Object current;
    public final Object extra;
    public final ReadableState state;
    public final Object output;

    public SuspendActionLambda(Object target, Object source, Object current, Object extra, ReadableState state, Object output, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.source = source;
        this.current = current;
        this.extra = extra;
        this.state = state;
        this.output = output;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (this.variant) {
            case 0:
                ((SuspendActionLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendActionLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                // Each branch casts the slots to that variant's types, so slots filled for another
                // variant fail here with ClassCastException.
                return new SuspendActionLambda((NavTransition) this.target, (TransitionRequest) this.source, (LayerEntry) this.current, (KeyFloatMap) this.extra, this.state, (LayerController) this.output, continuation, 0);
            case 1:
                return new SuspendActionLambda((LocationSample2) this.target, (PositionSeriesBuilder) this.source, (MutableValue) this.current, (MutableValue) this.extra, this.state, (MutableValue) this.output, continuation, 1);
            default:
                return new SuspendActionLambda((MapOrientation) this.target, (Function2) this.source, (MutableValue) this.current, (MutableValue) this.extra, this.state, (MutableValue) this.output, continuation, 2);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Long fixTime = null;
        Unit unit = Unit.INSTANCE;
        Object output = this.output;
        ReadableState state = this.state;
        Object extra = this.extra;
        Object current = this.current;
        Object source = this.source;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                NavTransition movedWhileStill = (NavTransition) target;
                Object currentValue = movedWhileStill.source.current();
                MutableStateFlow selected = movedWhileStill.selected;
                // Proceeds only while the transition source still reports the selected entry;
                // otherwise nothing changes.
                if (!ObjectUtils.areEqual(currentValue, selected.getValue())) {
                    return unit;
                }
                TransitionRequest request = (TransitionRequest) source;
                // If the owner's selection already holds an entry, the selected entry must also
                // equal the current layer entry, or nothing is removed.
                if (((LayerEntry) request.owner.selection.peek()) != null && !ObjectUtils.areEqual(selected.getValue(), (LayerEntry) current)) {
                    return unit;
                }
                Iterable layers = (List) state.getValue();
                LayerSource layerSource = (LayerController) output;
                // Every layer in the state list is removed from the registry before the map is
                // pruned.
                for (LayerEntry layerEntry : (Iterable<LayerEntry>) layers) {
                    layerSource.registry().remove(layerEntry);
                }
                KeyFloatMap map = (KeyFloatMap) extra;
                long[] metadata = map.metadata;
                // Metadata holds one long per group of eight slots, and with fewer than two words
                // lastGroup is negative and the map is left as is.
                int lastGroup = metadata.length - 2;
                if (lastGroup < 0) {
                    return unit;
                }
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // skip groups whose slots are all empty or deleted
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Groups before the last read all 8 slots, and the last group reads 7:
                        // with lastGroup 1, group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 = 7,
                        // after which the loop returns.
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A byte below 128 marks a live slot; word shifts by 8 after each
                            // slot, so its low byte always belongs to the next slot.
                            if ((255 & word) < 128) {
                                int index = (group << 3) + slot;
                                Object key = map.keys[index];
                                float value = map.values[index];
                                // Every live key other than the selected entry's key is deleted,
                                // so afterwards only that key can remain; the selected value must
                                // hold a LayerEntry here.
                                if (!ObjectUtils.areEqual((String) key, ((LayerEntry) selected.getValue()).key)) {
                                    map.size--;
                                    long[] meta = map.metadata;
                                    int capacity = map.capacity;
                                    int wordIndex = index >> 3;
                                    // For index 10 the byte sits in word 1 at shift 16; size drops
                                    // by one and the key is cleared, while the float stays in
                                    // values.
                                    int shift = (index & 7) << 3;
                                    // mark the slot as deleted, mirroring the cloned tail word
                                    meta[((index - 7) & capacity) + (capacity & 7) >> 3] = meta[wordIndex] = (meta[wordIndex] & ~(255L << shift)) | (254L << shift);
                                    map.keys[index] = null;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            return unit;
                        }
                    }
                    if (group == lastGroup) {
                        return unit;
                    }
                    group++;
                }
            case 1:
                PositionSeriesBuilder series = (PositionSeriesBuilder) source;
                LocationSample2 sample = (LocationSample2) target;
                ResultKt.throwOnFailure(result);
                MutableValue finished = (MutableValue) current;
                SeriesConfig config = SeriesDefaults.DEFAULT;
                // Nothing happens once the series is finished, or when the sample is missing or
                // has no position.
                if (!((Boolean) finished.getValue()).booleanValue() && sample != null && sample.hasPosition()) {
                    GeoPoint point = sample.point;
                    Float accuracy = sample.accuracy;
                    Double accuracyValue = accuracy != null ? new Double(accuracy.floatValue()) : null;
                    long elapsed = sample.elapsedTime;
                    // elapsedTime is used as the fix time only when it is positive; when it is 0,
                    // the sample's time is passed instead.
                    if (elapsed > 0) {
                        fixTime = Long.valueOf(elapsed);
                    }
                    AddResult acceptResult = series.offer(point, accuracyValue, fixTime != null ? fixTime.longValue() : sample.time);
                    // Only an accepted point republishes the snapshot in extra; a rejection for
                    // accuracy instead copies the series' rejected count into state.
                    if (acceptResult == AddResult.ACCEPTED) {
                        ((MutableValue) extra).setValue(series.snapshot());
                    }
                    if (acceptResult == AddResult.REJECTED_ACCURACY) {
                        ((IntStateHolder) state).setIntValue(series.rejected);
                    }
                    // A full series sets both output and finished, so later runs of this variant
                    // stop at the check above.
                    if (acceptResult == AddResult.SERIES_FULL) {
                        MutableValue full = (MutableValue) output;
                        Boolean done = Boolean.TRUE;
                        full.setValue(done);
                        finished.setValue(done);
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                MapOrientation orientation = (MapOrientation) target;
                MutableValue orientationState = (MutableValue) current;
                // Acts only when the requested orientation differs from the current one and the
                // extra flag is false.
                if (orientation != (MapOrientation) orientationState.getValue() && !((Boolean) ((MutableValue) extra).getValue()).booleanValue()) {
                    // When state is true the orientation is stored directly; otherwise the source
                    // callback receives it with null as its second argument, and its return value
                    // is dropped.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        orientationState.setValue(orientation);
                    } else {
                        ((Function2) source).invoke(orientation, null);
                    }
                    // The output flag becomes true for every orientation except HEADING_UP.
                    Flows.setFlag((MutableValue) output, orientation != MapOrientation.HEADING_UP);
                }
                return unit;
        }
    }
}
