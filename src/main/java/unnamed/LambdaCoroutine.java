/*
 * Runs one of twenty small suspendable bodies, chosen by a fixed index, each over one captured
 * value and one receiver or second captured value. invoke builds a fresh instance through create
 * and then runs invokeSuspend on it straight away with Unit as the resumed result. create decides,
 * per index, whether the incoming value becomes the receiver kept in state or whether both
 * captured values are copied over. The bodies cover job hand-over in an atomic slot, database
 * access, UI state updates, track and chart building, logging, and running a block to completion
 * on the caller's dispatcher. Every body first checks the resumed result for failure, and any
 * throwable leaves unchecked.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import androidx.room.Transactor;
import androidx.room.coroutines.RawConnectionAccessor;

import androidx.sqlite.SQLiteConnection;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One class serves every index; each index fixes which types state and argument hold, and invoke
 * and create must cast them to those same types.
 */
public final class LambdaCoroutine extends SuspendLambda implements Function2 {
    /**
     * Index from 0 to 19 that selects the cast in invoke, the copy in create and the body in
     * invokeSuspend; any value not matched by a case takes the default branch, which create
     * rebuilds with index 19.
     */
    public final int stateIndex;
    /**
     * Either the receiver value handed to create (indices 0, 1, 2, 12, 14, 15, 18) or a captured
     * value that create copies from this instance; it is not final because create assigns it after
     * construction.
     */
    public Object state;
    /**
     * Captured value that create passes unchanged to each new instance.
     */
    public final Object argument;

    /**
     * Used when both the first captured value and argument are known at construction time.
     */
    public LambdaCoroutine(Object aState, Object aArgument, Continuation aCompletion, int aStateIndex) {
        super(2, aCompletion);
        stateIndex = aStateIndex;
        state = aState;
        argument = aArgument;
    }

    /**
     * Leaves state null so create can fill it with the receiver afterwards.
     */
    public LambdaCoroutine(Object aArgument, Continuation aCompletion, int aStateIndex) {
        super(2, aCompletion);
        stateIndex = aStateIndex;
        argument = aArgument;
    }

    /**
     * Fixes the index at 1, so this constructor is only for the database transform body.
     */
    public LambdaCoroutine(Continuation aCompletion, SwitchInvoker aDatabaseInject) {
        super(2, aCompletion);
        stateIndex = 1;
        argument = aDatabaseInject;
    }

    @Override
    public Object invoke(Object aA, Object aB) {
        // Each branch casts the first parameter to the receiver type that create for the same
        // index expects; branches that yield Unit drop the body's result, and the others return
        // it, for example a Boolean or a built track set.
        return switch (stateIndex) {
            case 0 -> ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
            case 1 -> {
                ((LambdaCoroutine) create((Continuation) aB, (Transactor) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 2 -> ((LambdaCoroutine) create((Continuation) aB, aA)).invokeSuspend(Unit.INSTANCE);
            case 3 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 5 -> ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
            case 6 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 10 -> ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
            case 11 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 12 -> ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
            case 13 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 14 -> ((LambdaCoroutine) create((Continuation) aB, (List) aA)).invokeSuspend(Unit.INSTANCE);
            case 15 -> {
                ((LambdaCoroutine) create((Continuation) aB, (SessionTrackChunk) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 16 -> {
                ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 17 -> ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
            case 18 -> ((LambdaCoroutine) create((Continuation) aB, (Double) aA)).invokeSuspend(Unit.INSTANCE);
            default -> ((LambdaCoroutine) create((Continuation) aB, (CoroutineScope) aA)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public Continuation create(Continuation aCompletion, Object aValue) {
        // For receiver-taking indices, a new instance gets aValue as state; for the other indices
        // aValue is ignored, and state and argument are copied so one template instance can
        // produce many runs.
        return switch (stateIndex) {
            case 0 -> {
                LambdaCoroutine anon = new LambdaCoroutine((JobSlot) argument, aCompletion, 0);
                anon.state = aValue;
                yield anon;
            }
            case 1 -> {
                LambdaCoroutine anon = new LambdaCoroutine(aCompletion, (SwitchInvoker) argument);
                anon.state = aValue;
                yield anon;
            }
            case 2 -> {
                LambdaCoroutine anon = new LambdaCoroutine((Chain) argument, aCompletion, 2);
                anon.state = aValue;
                yield anon;
            }
            case 3 -> new LambdaCoroutine((GnssSimulator) state, (MutableState) argument, aCompletion, 3);
            case 4 -> new LambdaCoroutine((PersistedOffset) state, (OffsetState) argument, aCompletion, 4);
            case 5 -> new LambdaCoroutine((List) state, (List) argument, aCompletion, 5);
            case 6 -> new LambdaCoroutine((SampleSync) state, (SummaryCache) argument, aCompletion, 6);
            case 7 -> new LambdaCoroutine((StatusMessage) state, (ServiceBinder) argument, aCompletion, 7);
            case 8 -> new LambdaCoroutine((SensorEvent2) state, (MutableState) argument, aCompletion, 8);
            case 9 -> new LambdaCoroutine((GnssSimulator) state, (GeoPoint) argument, aCompletion, 9);
            case 10 -> new LambdaCoroutine((SensorEvent2) state, (List) argument, aCompletion, 10);
            case 11 -> new LambdaCoroutine((SyncController) state, (AppNotification) argument, aCompletion, 11);
            case 12 -> {
                LambdaCoroutine anon = new LambdaCoroutine((Function2) argument, aCompletion, 12);
                anon.state = aValue;
                yield anon;
            }
            case 13 -> new LambdaCoroutine((Transform) state, (MutableState) argument, aCompletion, 13);
            case 14 -> {
                LambdaCoroutine anon = new LambdaCoroutine((ItemHolder) argument, aCompletion, 14);
                anon.state = aValue;
                yield anon;
            }
            case 15 -> {
                LambdaCoroutine anon = new LambdaCoroutine((PreviewRecorder) argument, aCompletion, 15);
                anon.state = aValue;
                yield anon;
            }
            case 16 -> new LambdaCoroutine((Supplier) state, (AnimationStateHolder) argument, aCompletion, 16);
            case 17 -> new LambdaCoroutine((TrackSet) state, (GeoPoint) argument, aCompletion, 17);
            case 18 -> {
                LambdaCoroutine anon = new LambdaCoroutine((MutableState) argument, aCompletion, 18);
                anon.state = aValue;
                yield anon;
            }
            default -> new LambdaCoroutine((TrackBuffer) state, (PointProjector) argument, aCompletion, 19);
        };
    }

    /**
     * Each body runs to completion with no suspension points, so aResult is only checked for
     * failure and never used as a value.
     */
    @Override
    public Object invokeSuspend(Object aResult) {
        try {
            return switch (stateIndex) {
                // Hands the slot over to a newly launched job: clears the slot, starts a job that
                // receives the previous job, then tries to publish the new job, and yields whether
                // it ended up stored.
                case 0 -> {
                    CommonUtils.throwOnFailure(aResult);
                    CoroutineScope scope = (CoroutineScope) state;
                    JobSlot slot = (JobSlot) argument;
                    // Clearing the slot before launching means the new job gets the old one
                    // exactly once, and the compare-and-set below expects the slot to be empty.
                    Job previous = (Job) slot.ref.getAndSet(null);
                    AtomicReference ref = slot.ref;
                    // The previous job, which may be null, goes to the launched lambda together
                    // with the slot.
                    Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingLambda(previous, slot, null, 15));
                    // Retry while the slot is still empty; give up once another job holds it
                    while (true) {
                        boolean stored;
                        // Succeeds only while the slot is still null; if another caller stored a
                        // job after the clear above, this job is not stored.
                        if (ref.compareAndSet(null, job)) {
                            stored = true;
                        } else {
                            // A failed compare-and-set followed by a null read means the slot was
                            // filled and emptied again in between, so the store is attempted
                            // again.
                            if (ref.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        // true when this job now owns the slot, false when a different job holds
                        // it; the launched job keeps running either way.
                        yield stored;
                    }
                }
                // Takes the raw SQLite connection from the transactor receiver and passes it to
                // the captured transform.
                case 1 -> {
                    CommonUtils.throwOnFailure(aResult);
                    Transactor provider = (Transactor) state;
                    // The cast assumes the Transactor given to create also implements
                    // RawConnectionAccessor; otherwise a ClassCastException is raised.
                    SQLiteConnection database = ((RawConnectionAccessor) provider).getRawConnection();
                    ((SwitchInvoker) argument).transform(database);
                    yield Unit.INSTANCE;
                }
                // Compares the receiver value with the chain's current value.
                case 2 -> {
                    Object snapshot = state;
                    CommonUtils.throwOnFailure(aResult);
                    // Yields true when they differ by Intrinsics.areEqual, which treats two nulls
                    // as equal.
                    yield !Intrinsics.areEqual(snapshot, ((Chain) argument).value);
                }
                // Copies the captured boolean state into the simulator's motion flag.
                case 3 -> {
                    CommonUtils.throwOnFailure(aResult);
                    GnssSimulator simState = (GnssSimulator) state;
                    AnimationStateHolder isMotionActive = (MutableState) argument;
                    GeoPoint it = CityGeometry.origin;
                    // Unboxing is left to setValue; the holder must contain a Boolean or the cast
                    // fails.
                    simState.motionEnabled.setValue((Boolean) isMotionActive.getValue());
                    yield Unit.INSTANCE;
                }
                // Moves the target to the position given by the persisted offset and shows the
                // offset in two labels; a null snapshot changes nothing.
                case 4 -> {
                    CommonUtils.throwOnFailure(aResult);
                    PersistedOffset snapshot = (PersistedOffset) state;
                    // Null means no offset was persisted.
                    if (snapshot != null) {
                        GeoPoint newPoint = snapshot.origin;
                        OffsetState target = (OffsetState) argument;
                        // The offset is applied to its own origin, so the shown distance is always
                        // measured from that origin.
                        GeoPoint position = snapshot.applyTo(newPoint);
                        target.states.position.setValue(position);
                        // Clearing distance keeps an old value from being shown next to the new
                        // position.
                        target.states.distance.setValue(null);
                        Offset offset = CommonUtils.computeOffset(newPoint, position);
                        // String.format with %.2f uses the default locale, so the decimal
                        // separator can be a comma; for example 3.14159 becomes "3.14" or "3,14".
                        String xLabel = String.format("%.2f", Arrays.copyOf(new Object[]{offset.dx}, 1));
                        target.xLabel.setValue(xLabel);
                        String yLabel = String.format("%.2f", Arrays.copyOf(new Object[]{offset.dy}, 1));
                        target.yLabel.setValue(yLabel);
                    }
                    yield Unit.INSTANCE;
                }
                // Builds the chart-ready track set: each point gets a horizontal position in 0..1,
                // a smoothed rate, and that rate normalised to 0..1, grouped as in the input.
                case 5 -> {
                    CommonUtils.throwOnFailure(aResult);
                    List previousSet = (List) state;
                    List groups = (List) argument;
                    // Groups are mapped with their index and copied into an ArrayList, and
                    // groupList is the list whose order every later row list follows.
                    ArrayList groupList = Snapshots.copyOf(ListUtil.mapIndexed(groups, new ComparatorSet(26)));
                    // xs, speedRows and accuracyRows each hold one row per group with one value
                    // per point, taken by different selectors.
                    List xs = TrackMath.mapRows(groupList, new IndexSelector(3));
                    List speedRows = TrackMath.mapRows(groupList, BelievedLegMeters.INSTANCE);
                    List accuracyRows = TrackMath.mapRows(groupList, new IndexSelector(4));
                    Double zero = 0.0;
                    // Last row of xs that is not empty
                    ListIterator rowIterator = xs.listIterator(xs.size());
                    Object lastRow;
                    do {
                        if (!rowIterator.hasPrevious()) {
                            lastRow = null;
                            break;
                        }
                        lastRow = rowIterator.previous();
                    } while (((List) lastRow).isEmpty());
                    List lastNonEmpty = (List) lastRow;
                    // The last value of the last non-empty row is used as the largest x, so rows
                    // are assumed to be ordered; if every row is empty, maxX is 0.
                    double maxX = lastNonEmpty != null ? ((Number) ListUtil.lastItem(lastNonEmpty)).doubleValue() : 0.0;
                    // Position of each point scaled to 0..1, by x or else by point index
                    List rampRows;
                    // With maxX of 200, a point at x 50 maps to 0.25; values beyond 0..maxX are
                    // clamped.
                    if (maxX > 0.0) {
                        rampRows = new ArrayList<>(CollectionUtil.sizeOrDefault(xs, 10));
                        for (Object row : xs) {
                            List inner = (List) row;
                            List ramp = new ArrayList<>(CollectionUtil.sizeOrDefault(inner, 10));
                            for (Number n : (Iterable<Number>) inner) {
                                ramp.add(Float.valueOf(MathUtils.clamp((float) (n.doubleValue() / maxX), 0.0f, 1.0f)));
                            }
                            rampRows.add(ramp);
                        }
                    } else {
                        // Fallback when no usable x exists: points are spaced evenly by overall
                        // index across all groups.
                        List counts = new ArrayList<>(CollectionUtil.sizeOrDefault(xs, 10));
                        for (Object xRow : xs) {
                            counts.add(Integer.valueOf(((List) xRow).size()));
                        }
                        int total = ListUtil.sumOf(counts);
                        rampRows = new ArrayList<>(CollectionUtil.sizeOrDefault(counts, 10));
                        int offset = 0;
                        for (Object countObj : counts) {
                            int count = ((Number) countObj).intValue();
                            List ramp = new ArrayList<>(count);
                            for (int i1 = 0; i1 < count; i1++) {
                                // With row sizes [2, 3], total is 5 and the rows become [0, 0.25]
                                // and [0.5, 0.75, 1.0]; a single point overall gets 1.0.
                                ramp.add(Float.valueOf(total < 2 ? 1.0f : (float) (offset + i1) / (float) (total - 1)));
                            }
                            offset += count;
                            rampRows.add(ramp);
                        }
                    }
                    // copiedXs holds each speed row's length and is later used to cut flat lists
                    // back into rows.
                    List copiedXs = new ArrayList<>(CollectionUtil.sizeOrDefault(speedRows, 10));
                    for (Object row : speedRows) {
                        copiedXs.add(Integer.valueOf(((List) row).size()));
                    }
                    List xSamples = CollectionUtil.copyToArrayList(speedRows);
                    List ySamples = CollectionUtil.copyToArrayList(accuracyRows);
                    // xSamples and ySamples are treated as flat lists of numbers; the first value
                    // from leadingItem sets the range used for smoothing, or 0 when there is none.
                    Double maximum = (Double) ListUtil.leadingItem(xSamples);
                    double smoothWindow = maximum != null ? maximum.doubleValue() : 0.0;
                    List samples;
                    // Fewer than two samples or a non-positive range gives a zero rate for every
                    // point, with the same row shape.
                    if (xSamples.size() < 2 || smoothWindow <= 0.0) {
                        samples = new ArrayList<>(CollectionUtil.sizeOrDefault(copiedXs, 10));
                        for (Object countObj : copiedXs) {
                            int count = ((Number) countObj).intValue();
                            List zeros = new ArrayList<>(count);
                            for (int iX = 0; iX < count; iX++) {
                                zeros.add(zero);
                            }
                            samples.add(zeros);
                        }
                    } else {
                        // Rate over a window of at most 25 around each sample, clipped to 0..smoothWindow
                        double window = Math.min(25.0, 0.2 * smoothWindow);
                        // Example with range 100: the window is min(25, 20) = 20, so the half
                        // width is 10.
                        List rates = new ArrayList<>(CollectionUtil.sizeOrDefault(xSamples, 10));
                        for (Object sample : xSamples) {
                            double sampleX = ((Number) sample).doubleValue();
                            // A sample at 5 gets start −10, clamped to 0, and end 15, so deltaX is
                            // 15.
                            double halfWidth = window / 2.0;
                            double start = sampleX - halfWidth;
                            // Clamping keeps the window inside 0..smoothWindow, so windows at
                            // either end are narrower.
                            if (start < 0.0) {
                                start = 0.0;
                            }
                            double end = sampleX + halfWidth;
                            // The upper clamp uses the same range as the cumulative lookups below.
                            if (end > smoothWindow) {
                                end = smoothWindow;
                            }
                            double deltaX = end - start;
                            // Distance is the difference of the cumulative value at both window
                            // ends, interpolated by TrackMath over the paired samples.
                            double distance = TrackMath.cumulativeAt(smoothWindow, xSamples, ySamples, end) - TrackMath.cumulativeAt(smoothWindow, xSamples, ySamples, start);
                            // A cumulative difference of 300 gives 15 / 0.3 = 50; a zero or
                            // negative difference gives 0 instead of dividing by it.
                            double speedMs = distance <= 0.0 ? 0.0 : deltaX / (distance / 1000.0);
                            rates.add(Double.valueOf(speedMs));
                        }
                        samples = new ArrayList<>(CollectionUtil.sizeOrDefault(copiedXs, 10));
                        int offset = 0;
                        for (Object countObj : copiedXs) {
                            // Row sizes [2, 3] cut rates into views [0, 2) and [2, 5); subList
                            // returns views backed by rates, not copies.
                            int count = ((Number) countObj).intValue() + offset;
                            samples.add(rates.subList(offset, count));
                            offset = count;
                        }
                    }
                    List rateRows = new ArrayList<>(CollectionUtil.sizeOrDefault(samples, 10));
                    int index = 0;
                    for (Object row : samples) {
                        List rowSamples = (List) row;
                        // Rows whose group kind reports enabled get all zeros in place of their
                        // rates; index follows the same order as groupList.
                        if (((TrackGroup) groupList.get(index)).kind.isEnabled()) {
                            List zeroed = new ArrayList<>(CollectionUtil.sizeOrDefault(rowSamples, 10));
                            for (Number sample : (Iterable<Number>) rowSamples) {
                                sample.doubleValue();
                                zeroed.add(zero);
                            }
                            rowSamples = zeroed;
                        }
                        rateRows.add(rowSamples);
                        index++;
                    }
                    // finalRates is scanned as numbers to find the largest rate over all groups.
                    List finalRates = CollectionUtil.copyToArrayList(rateRows);
                    Iterator rateIterator = finalRates.iterator();
                    Double max;
                    if (!rateIterator.hasNext()) {
                        max = null;
                    } else {
                        double largest = ((Number) rateIterator.next()).doubleValue();
                        while (rateIterator.hasNext()) {
                            largest = Math.max(largest, ((Number) rateIterator.next()).doubleValue());
                        }
                        max = largest;
                    }
                    // No rates at all gives a maximum of 0, which leads to the all-zero branch
                    // below.
                    double maxRate = max != null ? max.doubleValue() : 0.0;
                    List normalizedRates;
                    // A non-positive maximum would make the division meaningless, so every point
                    // gets 0.
                    if (maxRate <= 0.0) {
                        normalizedRates = new ArrayList<>(CollectionUtil.sizeOrDefault(rateRows, 10));
                        for (Object row : rateRows) {
                            int size = ((List) row).size();
                            List zeros = new ArrayList<>(size);
                            for (int iX = 0; iX < size; iX++) {
                                zeros.add(Float.valueOf(0.0f));
                            }
                            normalizedRates.add(zeros);
                        }
                    } else {
                        normalizedRates = new ArrayList<>(CollectionUtil.sizeOrDefault(rateRows, 10));
                        for (Object row : rateRows) {
                            List rates = (List) row;
                            List normalized = new ArrayList<>(CollectionUtil.sizeOrDefault(rates, 10));
                            for (Number sample : (Iterable<Number>) rates) {
                                // With a maximum of 80, a rate of 20 becomes 0.25.
                                normalized.add(Float.valueOf(MathUtils.clamp((float) (sample.doubleValue() / maxRate), 0.0f, 1.0f)));
                            }
                            normalizedRates.add(normalized);
                        }
                    }
                    // Rebuilds each group with TrackEntry points; rampRows, normalizedRates and
                    // rateRows must have the same shape as group.points for the index lookups to
                    // hold.
                    List points = new ArrayList<>(CollectionUtil.sizeOrDefault(groupList, 10));
                    int i1 = 0;
                    for (Object groupObj : groupList) {
                        int index3 = i1++;
                        TrackGroup group = (TrackGroup) groupObj;
                        List rowPoints = new ArrayList<>(CollectionUtil.sizeOrDefault(group.points, 10));
                        int i2 = 0;
                        for (Object pointObj : group.points) {
                            int index2 = i2++;
                            SessionTrackPoint point = (SessionTrackPoint) pointObj;
                            GeoPoint geoPoint = MiscUtilsKt.toGeoPoint(point);
                            long pointTime = point.timestampMillis;
                            // xValue is the 0..1 position, yValue the normalised rate and
                            // speedValue the raw rate.
                            float xValue = ((Number) ((List) rampRows.get(index3)).get(index2)).floatValue();
                            float yValue = ((Number) ((List) normalizedRates.get(index3)).get(index2)).floatValue();
                            double speedValue = ((Number) ((List) rateRows.get(index3)).get(index2)).doubleValue();
                            rowPoints.add(new TrackEntry(geoPoint, pointTime, xValue, yValue, speedValue, group.kind, point.pressureHpa));
                        }
                        points.add(new TrackGroup(rowPoints, group.info, group.kind));
                    }
                    // The set keeps the receiver list, the new groups and the original input
                    // groups.
                    yield new TrackSet(previousSet, points, groups);
                }
                // When the sync has a state, bumps the request counter and resets the holder to
                // the empty value.
                case 6 -> {
                    CommonUtils.throwOnFailure(aResult);
                    if (((SampleSync) state).getState() != null) {
                        SummaryCache query = (SummaryCache) argument;
                        // The counter rises before the holder changes, so a reader that sees the
                        // empty holder also sees the new count.
                        query.requests.incrementAndGet();
                        MutableStateFlow stateHolder = query.holder;
                        EmptyHolder value = EmptyHolder.INSTANCE;
                        stateHolder.setValue(value);
                    }
                    yield Unit.INSTANCE;
                }
                // Logs a pending status message and then clears it on the controller; a null
                // message does nothing.
                case 7 -> {
                    Unit unit = Unit.INSTANCE;
                    CommonUtils.throwOnFailure(aResult);
                    StatusMessage toLog = (StatusMessage) state;
                    if (toLog != null) {
                        // Ordinals 0, 1 and 2 map to error, warning and info; any other ordinal
                        // raises through noWhenBranchMatched.
                        int ordinal = toLog.level.ordinal();
                        Severity level;
                        if (ordinal == 0) {
                            level = Severity.ERROR;
                        } else if (ordinal == 1) {
                            level = Severity.WARNING;
                        } else if (ordinal == 2) {
                            level = Severity.INFO;
                        } else {
                            Failures.noWhenBranchMatched();
                            yield null;
                        }
                        LogTag tag = Logger.TAG;
                        // The number 4 is passed unchanged to Logger.log.
                        Logger.log(toLog.text, level, 4);
                        RecordingSession recordingSession = ((ServiceBinder) argument).service.controller;
                        // The controller must already be set, or throwUninitialized raises an
                        // error naming it.
                        if (recordingSession == null) {
                            Objects2.throwUninitialized("controller");
                            throw null;
                        }
                        // The message flow is cleared only after the message has been logged.
                        recordingSession.messageFlow.setValue(null);
                    }
                    yield unit;
                }
                // Records the current wall-clock time when the event comes from GPS; other or null
                // events leave the state unchanged.
                case 8 -> {
                    CommonUtils.throwOnFailure(aResult);
                    SensorEvent2 sample = (SensorEvent2) state;
                    if (sample != null && sample.isFromGps()) {
                        MutableState observe = (MutableState) argument;
                        // new Long boxes the current epoch milliseconds for the state holder.
                        Long lastUpdate = new Long(System.currentTimeMillis());
                        observe.setValue(lastUpdate);
                    }
                    yield Unit.INSTANCE;
                }
                // Stores the captured point as the simulator's last location.
                case 9 -> {
                    CommonUtils.throwOnFailure(aResult);
                    ((GnssSimulator) state).lastLocation = (GeoPoint) argument;
                    yield Unit.INSTANCE;
                }
                // Converts the trail's latitude and longitude into points and builds samples from
                // them, stamped with the current time.
                case 10 -> {
                    CommonUtils.throwOnFailure(aResult);
                    SensorEvent2 previous = (SensorEvent2) state;
                    List trail = (List) argument;
                    List source = new ArrayList<>(CollectionUtil.sizeOrDefault(trail, 10));
                    for (LocationSample sample : (Iterable<LocationSample>) trail) {
                        double latitude = sample.latitude;
                        double longitude = sample.longitude;
                        source.add(new GeoPoint(latitude, longitude));
                    }
                    // The previous event, which may be null, is passed on so the builder can
                    // continue from it.
                    yield TrackMath.buildSamples(previous, source, System.currentTimeMillis());
                }
                // Sends a one-time notification for the captured id only when the sync state is
                // equivalent and its value is false.
                case 11 -> {
                    CommonUtils.throwOnFailure(aResult);
                    SyncState sync = ((SyncController) state).syncState;
                    // The value state must hold a Boolean; unboxing a null would throw.
                    if (sync.isEquivalent() && !(Boolean) sync.valueState.getValue()) {
                        LogTag tag = Logger.TAG;
                        long trackedAt = ((AppNotification) argument).id;
                        ListExtensions.notifyOnce(Logger.TAG, new ActionDispatcher(trackedAt, 23));
                    }
                    yield Unit.INSTANCE;
                }
                // Runs the captured block on the receiver scope's dispatcher and blocks the
                // calling thread until it finishes, returning its value or rethrowing its failure.
                case 12 -> {
                    CommonUtils.throwOnFailure(aResult);
                    CoroutineContext scopeContext = ((CoroutineScope) state).getCoroutineContext();
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    CoroutineContext.Element element = scopeContext.get(key);
                    // getClass forces a NullPointerException if the scope's context has no
                    // interceptor.
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    // The deferred receives the block's outcome from the suspend block below and
                    // is also what the blocking wait polls.
                    CompletableDeferred newContext = CompletableDeferredKt.CompletableDeferred(null);
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Function2 block = (Function2) argument;
                    // The suspend block completes the deferred with the captured block's result.
                    SuspendBlock barrier = new SuspendBlock(newContext, block, null, 24);
                    CoroutineContext dispatcher2 = CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, dispatcher);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The Default dispatcher is added only when the context is not already Default
                    // and holds no interceptor.
                    CoroutineContext context = dispatcher2 != defaultDispatcher && dispatcher2.get(key) == null ? dispatcher2.plus(defaultDispatcher) : dispatcher2;
                    AbstractCoroutine coroutine = new ExceptionHandler(context, true);
                    // UNDISPATCHED starts the block in the current thread until its first
                    // suspension.
                    coroutine.start(start, coroutine, barrier);
                    // When the block finished during the undispatched start, the deferred is
                    // already complete and the wait is skipped.
                    while (!newContext.isCompleted()) {
                        Object result;
                        try {
                            // The callee may throw InterruptedException without declaring it
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            result = BuildersKt.runBlocking(dispatcher, new CoroutineStateMachine((Loader) newContext::await, null, 9));
                        } catch (InterruptedException e) {
                            // An interruption restarts the wait rather than leaving it.
                            continue;
                        }
                        // The first wait that returns yields its result, so the loop only repeats
                        // after an interruption.
                        yield result;
                    }
                    // Reached when the deferred was already complete before waiting; a failure is
                    // rethrown, otherwise its value is returned.
                    Throwable finalState = newContext.getCompletionExceptionOrNull();
                    if (newContext.isCompleted()) {
                        if (finalState != null) {
                            throw finalState;
                        }
                        yield newContext.getCompleted();
                    }
                    // Reports the deferred as not completed.
                    Failures.illegalState("This job has not completed yet");
                    yield null;
                }
                // Passes the captured boolean state into the transform.
                case 13 -> {
                    CommonUtils.throwOnFailure(aResult);
                    Transform evaluator = (Transform) state;
                    boolean toBoolean = ((Boolean) ((MutableState) argument).getValue()).booleanValue();
                    evaluator.transform(toBoolean);
                    yield Unit.INSTANCE;
                }
                // Yields true when the receiver list and the holder's items have the same size;
                // contents are not compared.
                case 14 -> {
                    List visibleList = (List) state;
                    CommonUtils.throwOnFailure(aResult);
                    yield visibleList.size() == ((ItemHolder) argument).items.size();
                }
                // Feeds every point of the receiver chunk to the recorder through a callback
                // adapter.
                case 15 -> {
                    SessionTrackChunk chunk = (SessionTrackChunk) state;
                    CommonUtils.throwOnFailure(aResult);
                    // The chunk's point count tells the reader how many points to decode from the
                    // blob.
                    ChunkReader.forEachPoint(chunk.blob, new Integer(chunk.pointCount), new CallbackAdapter(4, (PreviewRecorder) argument));
                    yield Unit.INSTANCE;
                }
                // Calls the supplier only when the holder is true; the supplied value is
                // discarded.
                case 16 -> {
                    CommonUtils.throwOnFailure(aResult);
                    Supplier latestMouseEvent = (Supplier) state;
                    AnimationStateHolder latestClickEvent = (AnimationStateHolder) argument;
                    // The holder must contain a Boolean, or unboxing fails.
                    if ((Boolean) latestClickEvent.getValue()) {
                        latestMouseEvent.get();
                    }
                    yield Unit.INSTANCE;
                }
                // Builds a summary from the track and pairs it with the captured last position; it
                // yields null when no summary can be built.
                case 17 -> {
                    CommonUtils.throwOnFailure(aResult);
                    TrackSet track = (TrackSet) state;
                    List chunks = track.chunks;
                    List points = track.points;
                    GeoPoint positionOfLastSample = (GeoPoint) argument;
                    int expectedPointCount;
                    // Chunks take priority over loose points: their point counts are summed to
                    // size the builder, and otherwise the point list size is used.
                    if (!chunks.isEmpty()) {
                        Iterator chunkIterator = chunks.iterator();
                        expectedPointCount = 0;
                        while (chunkIterator.hasNext()) {
                            expectedPointCount += ((SessionTrackChunk) chunkIterator.next()).pointCount;
                        }
                    } else {
                        expectedPointCount = points.size();
                    }
                    // The count passed here is the expected total, and points may still be skipped
                    // below.
                    TrackBuilder builder = new TrackBuilder(expectedPointCount, positionOfLastSample);
                    if (!chunks.isEmpty()) {
                        for (SessionTrackChunk it : (List<SessionTrackChunk>) chunks) {
                            ChunkReader.forEachPoint(it.blob, it.pointCount, new CallbackAdapter(2, builder));
                        }
                    } else {
                        for (SessionTrackPoint it : (List<SessionTrackPoint>) points) {
                            // Only points that pass isZeroLevel and carry a pressure reach the
                            // builder, so fewer points than expected can be added.
                            if (AppUiUtils.isZeroLevel(it)) {
                                double latitude = it.latitudeDeg;
                                double longitude = it.longitudeDeg;
                                long timestamp = it.timestampMillis;
                                Float pressure = it.pressureHpa;
                                if (pressure != null) {
                                    builder.addPoint(latitude, longitude, timestamp, pressure);
                                }
                            }
                        }
                    }
                    TrackSummary summary = builder.summarize();
                    // summarize returning null leads to null here rather than a pair with a null
                    // summary.
                    yield summary != null ? new Pair(summary, positionOfLastSample) : null;
                }
                // Yields true when the course has changed from the receiver value beyond a small
                // tolerance.
                case 18 -> {
                    Double lastCourse = (Double) state;
                    CommonUtils.throwOnFailure(aResult);
                    Double course = (Double) ((MutableState) argument).getValue();
                    // Courses count as equal when within 0.05 degrees of each other, modulo 360
                    boolean sameCourse;
                    if (lastCourse == null) {
                        sameCourse = course == null;
                    } else if (course == null) {
                        sameCourse = false;
                    } else {
                        // Example: 359.98 and 0.01 give (359.98 − 0.01 + 540) % 360 = 179.97,
                        // minus 180 is −0.03, and its absolute value is below 0.05, so the courses
                        // count as the same.
                        sameCourse = Math.abs((lastCourse.doubleValue() - course.doubleValue() + 540.0) % 360.0 - 180.0) < 0.05;
                    }
                    yield !sameCourse;
                }
                // Index 19 and any unmatched index convert the buffer into point groups through
                // the projector.
                default -> {
                    CommonUtils.throwOnFailure(aResult);
                    TrackBuffer aBaseProvider = (TrackBuffer) state;
                    PointProjector aHelper = (PointProjector) argument;
                    yield ChartPathUtils.toPointGroups(aBaseProvider, aHelper);
                }
            };
        } catch (Throwable e) {
            // Every failure, checked or not, leaves unchanged; the throw statement only satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping.
        throw (T) thrown;
    }
}
