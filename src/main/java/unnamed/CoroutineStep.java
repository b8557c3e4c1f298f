package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;

import land.vekha.location.LocationForegroundService;

import kotlin.math.MathKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One Transform that dispatches on variant; the meaning and runtime type of first, second and
 * third depend entirely on variant, so a constructor call and the matching case in transform must
 * agree on both the variant number and the argument order. Variant 11 is made (the root screen's
 * location-service binding), 3 (a dialog destination's effect, ScaffoldContent) and 17 (a saveable
 * state holder's registry, SavedValueStore); variants 0, 4-10, 12-15 and 20-22 build here too. The
 * other variants' cases (1, 2, 16, 18, 19, 23 and the default, the text field's menus and key
 * commands and the track preview), which name classes not yet in the build, stay in the remainder
 * under src/excluded.
 */
public final class CoroutineStep implements Transform {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 0 keeps the job in second and the smoothing input in third; scrollConfig is accepted
     * but not stored.
     */
    public CoroutineStep(ScrollCommand scrollCommand, AnimationState scrollConfig, Job job, SmoothingInput smoothingInput) {
        this.variant = 0;
        this.first = scrollCommand;
        this.second = job;
        this.third = smoothingInput;
    }

    /**
     * Variant 6 ignores flag; the two lists are replayed in order by case 6 of transform.
     */
    public CoroutineStep(MutableState state, ArrayList arrayList, List list, boolean flag) {
        this.variant = 6;
        this.first = state;
        this.second = arrayList;
        this.third = list;
    }

    /**
     * i becomes the variant and must name a case handled by transform.
     */
    public CoroutineStep(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the behavior selected by variant, with obj2 as the single argument whose type that case
     * expects.
     */
    @Override
    public final Object transform(Object obj2) {
        switch (this.variant) {
            case 7: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                EffectScope scope = (EffectScope) this.second;
                Transform li2 = (Transform) this.third;
                Invocation invocation = (Invocation) obj2;
                Chain chain = new Chain();
                LifecycleEffectObserver observer = new LifecycleEffectObserver(scope, chain, li2);
                owner.getLifecycle().addObserver(observer);
                return new Disposer(owner, observer, chain, 2);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ContourStore store = (ContourStore) this.second;
                SampleSync sync = (SampleSync) this.third;
                MapPoint point = (MapPoint) obj2;
                point.getClass();
                BuildersKt.launch(scope, null, null, new SuspendBlock(store, point, sync, null, 14), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                Function2 callback = (Function2) this.first;
                List polylines = (List) this.second;
                MutableState selected = (MutableState) this.third;
                Contour contour = (Contour) obj2;
                contour.getClass();
                Iterator it = polylines.iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (((ContourWithMarkers) match).contour.id != contour.id);
                ContourWithMarkers withMarkers = (ContourWithMarkers) match;
                Object markers;
                if (withMarkers != null) {
                    markers = withMarkers.markers();
                } else {
                    markers = null;
                }
                callback.invoke(contour, markers == null ? CollectionsKt.emptyList() : markers);
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                Function2 callback = (Function2) this.first;
                Contour contour = (Contour) this.second;
                MutableState selected = (MutableState) this.third;
                Boolean b = (Boolean) obj2;
                b.getClass();
                callback.invoke(contour, b);
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                LogTag logTag = (LogTag) this.first;
                LayerEntry lj = (LayerEntry) this.second;
                ComponentConfig factory = (ComponentConfig) this.third;
                Invocation invocation = (Invocation) obj2;
                logTag.add(lj);
                return new Disposer(factory, lj, logTag);
            }
            case 17: {
                SavedValueStore holder = (SavedValueStore) this.first;
                SavedStateHandleHolder handle = (SavedStateHandleHolder) this.third;
                Invocation invocation = (Invocation) obj2;
                Object key = this.second;
                Table registry = holder.registry;
                // Each key may be registered only once. A duplicate throws. Registering also drops
                // any restored value kept for that key.
                if (!registry.containsKey(key)) {
                    holder.values.remove(key);
                    registry.put(key, handle);
                    return new Disposer(holder, key, handle, 3);
                }
                GammaCurve.throwIllegalArgument("Key ", key, " was used multiple times ");
                return null;
            }
            case 10: {
                String provider = (String) this.first;
                OrientationTracker tracker = (OrientationTracker) this.second;
                MutableState enabled = (MutableState) this.third;
                Invocation invocation = (Invocation) obj2;
                // Orientation tracking runs only while enabled and while the provider is a known
                // location provider. Without a rotation-vector sensor, the tracker updates its
                // listeners directly.
                if ((Boolean) enabled.getValue() && ListUtil.contains((Iterable) LocationScreenKt.locationProviderNames, provider)) {
                    if (!tracker.orientationActive) {
                        tracker.orientationActive = true;
                        Sensor sensorObj = tracker.rotationVectorSensor;
                        if (sensorObj != null) {
                            tracker.sensorManager.registerListener(tracker.sensorListener, sensorObj, 2);
                        } else {
                            tracker.updateListeners();
                        }
                    }
                } else {
                    tracker.stop();
                }
                return new Completed(2);
            }
            case 8: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                Flow flow = (Flow) this.second;
                MutableState state = (MutableState) this.third;
                Invocation invocation = (Invocation) obj2;
                Observer2 observer = new Observer2(1, flow, state);
                owner.getLifecycle().addObserver(observer);
                return new ActionRunner2(4, owner, observer);
            }
            case 0: {
                ScrollCommand command = (ScrollCommand) this.first;
                Job job = (Job) this.second;
                SmoothingInput input = (SmoothingInput) this.third;
                float amount = (Float) obj2;
                // The scroll direction is reversed unless the command is inverted.
                float direction = -1.0f;
                if (command.inverted) {
                    direction = 1.0f;
                }
                float scaled = direction * amount;
                MapAxisState axis = command.axis;
                long delta = axis.applyDirectionToVector(axis.packComponent(scaled));
                MapAxisState inputAxis = input.axis;
                float consumed = axis.unpackComponent(axis.applyDirectionToVector(inputAxis.dispatchNestedScroll(inputAxis.getDragState(), delta, 1))) * direction;
                // If the scroll consumed less than was asked, the animation has hit an edge, so
                // its job is cancelled rather than left spinning.
                if (Math.abs(consumed) < Math.abs(amount)) {
                    String message = StringFormat.concat("Scroll animation cancelled because scroll was not consumed (", consumed, " < ", amount, ")");
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ScrollSink sink = (ScrollSink) this.first;
                ScrollState2 scrollState = (ScrollState2) this.second;
                Orientation2 orientation = (Orientation2) this.third;
                long velocity = ((Velocity) obj2).packed;
                long scaled;
                // With reverseLayout the velocity is negated before the component along the
                // orientation is taken: low 32 bits for vertical, high 32 bits for horizontal.
                if (scrollState.reverseLayout) {
                    scaled = Meters.times(-1.0f, velocity);
                } else {
                    scaled = Meters.times(1.0f, velocity);
                }
                NoOp noOp = NoOp.INSTANCE;
                float available = Float.intBitsToFloat((int) (orientation == Orientation2.Vertical ? scaled & 4294967295L : scaled >> 32));
                sink.consumer.accept(available);
                return Unit.INSTANCE;
            }
            case 5: {
                Item target = (Item) this.first;
                FocusState focusState = (FocusState) this.second;
                Transform li = (Transform) this.third;
                Item candidate = (Item) obj2;
                boolean found = false;
                // Landing on the start target reports false. Landing on the root is an illegal
                // state and throws.
                if (!Objects2.same(candidate, target)) {
                    if (Objects2.same(candidate, focusState.root)) {
                        GammaCurve.throwIllegalState("Focus search landed at the root.");
                        return null;
                    }
                    found = (Boolean) li.transform(candidate);
                }
                return found;
            }
            case 6: {
                MutableState nv = (MutableState) this.first;
                ArrayList t1 = (ArrayList) this.second;
                List t2 = (List) this.third;
                Scope2 my = (Scope2) obj2;
                // relativePlacement is true only while both lists are replayed into the scope. Reading the
                // state afterwards subscribes to it.
                my.relativePlacement = true;
                int size = t1.size();
                for (int index = 0; index < size; index++) {
                    ((LineInfo) t1.get(index)).applyTo(my);
                }
                int cycleSize = t2.size();
                for (int index = 0; index < cycleSize; index++) {
                    ((LineInfo) t2.get(index)).applyTo(my);
                }
                my.relativePlacement = false;
                nv.getValue();
                return Unit.INSTANCE;
            }
            case 12: {
                Set set = (Set) this.first;
                CacheHolder cache = (CacheHolder) this.second;
                Chain collected = (Chain) this.third;
                // A cache entry is either one Item or a ScopeSet holding a set of Items. Every
                // present item is appended to a list that is created lazily.
                if (set.contains(obj2)) {
                    Object entry = cache.map.get(obj2);
                    if (entry != null) {
                        if (entry instanceof ScopeSet) {
                            ScopeSet entrySet = (ScopeSet) entry;
                            Object[] elements = entrySet.elements;
                            long[] metadata = entrySet.metadata;
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int index = 0;
                                while (true) {
                                    long group = metadata[index];
                                    // Each metadata long holds 8 control bytes. A byte below 128
                                    // marks an occupied slot. Groups whose bytes are all empty or
                                    // deleted are skipped.
                                    if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                                        // The last group may be partial. Here slots is 7 when
                                        // index equals length, otherwise 8, and a partial group
                                        // ends the scan.
                                        int slots = 8 - (~(index - length) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((255L & group) < 128L) {
                                                Item item = (Item) elements[(index << 3) + slot];
                                                Object items = collected.value;
                                                if (items == null) {
                                                    items = new ArrayList<>();
                                                    collected.value = items;
                                                }
                                                ((List) items).add(item);
                                            }
                                            group >>= 8;
                                        }
                                        if (slots != 8) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    if (index == length) {
                                        return Unit.INSTANCE;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            Item item = (Item) entry;
                            Object items = collected.value;
                            if (items == null) {
                                items = new ArrayList<>();
                                collected.value = items;
                            }
                            ((List) items).add(item);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Ref.LongRef startTime = (Ref.LongRef) this.first;
                FloatStateHolder uv3 = (FloatStateHolder) this.second;
                FloatStateHolder uv4 = (FloatStateHolder) this.third;
                long time = (Long) obj2;
                long start = startTime.element;
                // The first frame time becomes the start, so a frame at time 0 would start again
                // on the next frame.
                if (start == 0L) {
                    startTime.element = time;
                    start = time;
                }
                float bumpPeriod = 1500.0f;
                // Frame times are in nanoseconds, and dividing by 1e6 gives milliseconds. The
                // phase repeats every 1500 ms as a triangle wave: at 375 ms f13 is 0.5, at 750 ms
                // it is 1, and at 1125 ms it is back to 0.5.
                float progressClamped = ((time - start) / 1000000.0f % bumpPeriod + bumpPeriod) % bumpPeriod;
                float f13 = progressClamped / 750.0f;
                if (!(progressClamped <= 750.0f)) {
                    f13 = 2.0f - f13;
                }
                // One scale runs from 0.85 to 1.25, the other from 0.55 to 1.0.
                uv3.setFloatValue(0.39999998f * f13 + 0.85f);
                uv4.setFloatValue(0.45f * f13 + 0.55f);
                return Unit.INSTANCE;
            }
            case 21: {
                Ref.BooleanRef matched = (Ref.BooleanRef) this.first;
                RangeEntry db = (RangeEntry) this.second;
                SpanStyleBox style = (SpanStyleBox) this.third;
                RangeEntry db2 = (RangeEntry) obj2;
                RangeEntry result;
                // Only the snapshot right after an equal one is restyled, and only when it is a
                // Brush with the same start and end; matched is then updated for the next call. A
                // null style becomes an empty Brush.
                if (matched.element) {
                    Object item = db2.item;
                    int end = db2.end;
                    int start = db2.start;
                    if (item instanceof SpanStyleBox && start == db.start && end == db.end) {
                        result = new RangeEntry(start, end, style == null
                                ? new SpanStyleBox(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : style, db2.tag);
                    } else {
                        result = db2;
                    }
                } else {
                    result = db2;
                }
                matched.element = db.equals(db2);
                return result;
            }
            case 15: {
                Function0 sizeProvider = (Function0) this.first;
                PaddingValues paddingSpec = (PaddingValues) this.second;
                HorizontalAlignment horizontal = (HorizontalAlignment) this.third;
                DelegatingDrawScope delegatingdrawscope = (DelegatingDrawScope) obj2;
                long sizeC = ((FloatMath) sizeProvider.invoke()).packed;
                float cwidthFloat = Float.intBitsToFloat((int) (sizeC >> 32));
                // A zero or negative content width skips the clip and draws the content as it is.
                if (cwidthFloat > 0.0f) {
                    float dxInt = delegatingdrawscope.toPx(4.0f);
                    CanvasDrawScope canvasScope = delegatingdrawscope.canvasScope;
                    float leftPaddingPx = delegatingdrawscope.toPx(paddingSpec.leftPadding(delegatingdrawscope.getLayoutDirection()));
                    float rightPaddingPx = delegatingdrawscope.toPx(paddingSpec.rightPadding(delegatingdrawscope.getLayoutDirection()));
                    float layoutStartPosition = horizontal.align(BuildersKt.roundToInt(cwidthFloat),
                            BuildersKt.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - leftPaddingPx - rightPaddingPx),
                            delegatingdrawscope.getLayoutDirection()) + leftPaddingPx;
                    float halfWidth = cwidthFloat / 2.0f;
                    float layoutCenter = layoutStartPosition + halfWidth;
                    // The clip extends 4 dp beyond the content on each side, clamped to the canvas
                    // width. Vertically it spans plus and minus half the content height around 0.
                    float left = layoutCenter - halfWidth - dxInt;
                    float clampedLeft = left < 0.0f ? 0.0f : left;
                    float right = layoutCenter + halfWidth + dxInt;
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                    float clampedRight = right > canvasWidth ? canvasWidth : right;
                    float cheightFloat = Float.intBitsToFloat((int) (sizeC & 4294967295L));
                    float top = -cheightFloat / 2.0f;
                    float bottom = cheightFloat / 2.0f;
                    DrawContext canvasState = canvasScope.drawContext;
                    long canvasPackedSize = canvasState.getSize();
                    canvasState.getCanvas().save();
                    try {
                        ((DrawContext) ((CanvasTransform) canvasState.transform).owner).getCanvas().clipRect(clampedLeft, top, clampedRight, bottom, 0);
                        delegatingdrawscope.drawContent();
                    } finally {
                        // Restores the canvas and its size even if drawing throws, which balances
                        // the save above.
                        StringFormat.restoreCanvas(canvasState, canvasPackedSize);
                    }
                } else {
                    delegatingdrawscope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                EditProcessor pt = (EditProcessor) this.first;
                Transform li3 = (Transform) this.second;
                Chain listenerRef = (Chain) this.third;
                List commands = (List) obj2;
                // The listener sees the new value before the callback receives it.
                ValueListener listener = (ValueListener) listenerRef.value;
                TextValue newValue = pt.apply(commands);
                if (listener != null) {
                    listener.onChanged(null, newValue);
                }
                li3.transform(newValue);
                return Unit.INSTANCE;
            }
            default:
            case 11: {
                Context context1 = (Context) this.first;
                LifecycleRegistry registry = (LifecycleRegistry) this.second;
                MutableState state = (MutableState) this.third;
                Invocation invocation = (Invocation) obj2;
                Intent intent = new Intent(context1, LocationForegroundService.class);
                ServiceConnection serviceConnection = new ServiceConnection(context1, state);
                Ref.BooleanRef bound = new Ref.BooleanRef();
                Binder2 binder = new Binder2(bound, context1, intent, serviceConnection, state);
                registry.addObserver(binder);
                // If the lifecycle is already at least STARTED, the observer may not deliver the
                // start event, so the service is bound here. The disposer unbinds the service and
                // removes the observer.
                if (registry.state.compareTo(LifecycleState.STARTED) >= 0) {
                    LocationScreenKt.bindLocationService(bound, context1, intent, serviceConnection, state);
                }
                return new ServiceDisposer(registry, binder, bound, context1, serviceConnection, state, 0);
            }
        }
    }
}
