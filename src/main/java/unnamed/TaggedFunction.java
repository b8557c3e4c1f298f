/*
 * Packs many two-argument callbacks into one Function2: the tag fixed at construction picks a
 * branch in invoke, and payload is cast to whatever that branch needs. Over half the branches take
 * a Composer and an Integer and call one render function; others fold a modifier, compare two
 * rectangles, release remembered objects, feed snapshot changes to observers, record a crash, or
 * check and build saved state. Tags without a branch, such as 27, reach the default branch, which
 * expects a Ref.LongRef payload. Both fields are final, so the branch a given instance runs never
 * changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.graphics.RectF;
import android.os.SystemClock;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import land.vekha.debug.DebugEventDatabase;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import androidx.room.util.DBUtil;

public final class TaggedFunction implements Function2 {
    public final int tag;
    public final Object payload;

    public TaggedFunction(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    /**
     * Takes the payload first and the tag last; the middle int is not stored.
     */
    public TaggedFunction(Object obj, int i, int i2) {
        this.tag = i2;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean contains;
        int i = this.tag;
        // opaqueKey starts null and is the null result of tags 17 and 26 when nothing is produced;
        // tag 25 reuses it to carry a callback out of its locked block.
        Object opaqueKey = null;
        switch (i) {
            case 0:
                Composer0Block: {
                }
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit of the incoming int, and whether its two low bits differ from 2,
                // decide between running and skipping: 2 gives arguments 0 and false, 3 gives 1
                // and true. The Runner is then called with 0 rather than the incoming flags.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((Runner) this.payload).invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Folds one element into an accumulated modifier; composer3 comes from the
                // payload, not from the arguments.
                Composer composer3 = (Composer) this.payload;
                ff1 composeModifier = (ff1) obj;
                ff1 holder2 = (ff1) obj2;
                // Only composed holders are expanded: their factory is resolved against the composer
                // before being combined with composeModifier. Other holders are combined as given.
                if (holder2 instanceof ComposedElement) {
                    Function3 source = ((ComposedElement) holder2).factory;
                    // The arity check runs before the factory is invoked with three arguments, so
                    // a factory of another arity fails here rather than inside invoke.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(source, 3);
                    holder2 = uv.I(composer3, (ff1) source.invoke(cf1.a, composer3, 0));
                }
                // Holders of any other type are combined unchanged, so the result is always
                // composeModifier.then of either the original or the resolved holder.
                return composeModifier.then(holder2);
            case 15:
                TransferProgress transferProgress = (TransferProgress) this.payload;
                Composer composer11 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The four values are read once, before the remember check, so the badge shows
                    // the fields as they stand during this composition.
                    String title = transferProgress.title;
                    long done = transferProgress.done;
                    long total = transferProgress.total;
                    long points = transferProgress.points;
                    boolean changed = composer11.changedInstance(transferProgress);
                    Object remembered = composer11.rememberedValue();
                    // the click handler is remembered and only rebuilt when the progress object changes
                    if (changed || remembered == Composer.Empty) {
                        remembered = new DispatchTask(19, transferProgress);
                        composer11.updateRememberedValue(remembered);
                    }
                    ComposeUtilsKt.StatusBadge(title, done, total, points, (Function0) remembered, null, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ThrowHelper throwHelper = (ThrowHelper) this.payload;
                o62 fromAndroidRectF = ComposeUtilsKt.fromAndroidRectF((RectF) obj);
                o62 fromAndroidRectF2 = ComposeUtilsKt.fromAndroidRectF((RectF) obj2);
                // ThrowHelper.value 6 calls g on the first rectangle with the second; any other
                // value calls a on the second rectangle with b of the first, so the roles of the
                // two arguments swap.
                switch (throwHelper.value) {
                    case 6:
                        contains = fromAndroidRectF.g(fromAndroidRectF2);
                        break;
                    default:
                        contains = fromAndroidRectF2.a(fromAndroidRectF.b());
                        break;
                }
                return Boolean.valueOf(contains);
            case 8:
                LabelHolder labelHolder = (LabelHolder) this.payload;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // b0 and q(false) bracket the label read. This branch returns the label string,
                // not Unit.INSTANCE.
                composer5.startReplaceGroup(666084174);
                String str = labelHolder.label;
                composer5.end(false);
                // Code using this tag receives a String here, not Unit.
                return str;
            case 10:
                ContentHolder contentHolder = (ContentHolder) this.payload;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is only unboxed; this branch and the similar ones for tags
                // 16, 22, 6, 9, 3, 13, 14, 20 and 24 always pass updateChangedFlags(1) to their
                // render call.
                contentHolder.render(ChangedFlags.updateChangedFlags(1), composer7);
                return Unit.INSTANCE;
            case 16:
                Renderable renderable = (Renderable) this.payload;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                renderable.render(ChangedFlags.updateChangedFlags(1), composer12);
                return Unit.INSTANCE;
            case 22:
                Section section = (Section) this.payload;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                section.render(ChangedFlags.updateChangedFlags(1), composer14);
                return Unit.INSTANCE;
            case 5:
                CompositionHandle cursor2 = (CompositionHandle) this.payload;
                ((Integer) obj).intValue();
                // The three type checks are separate ifs, so an object matching more than one type
                // is handled by each matching step in turn.
                if (obj2 instanceof RememberedObserver) {
                    RememberedObserver listener2 = (RememberedObserver) obj2;
                    NodeSet result = cursor2.leavingHolders;
                    // leavingHolders is created on first need and stored back on the handle, so
                    // later calls add to the same set.
                    if (result == null) {
                        result = NodeSet.EMPTY;
                        result = new NodeSet();
                        cursor2.leavingHolders = result;
                    }
                    result.add(listener2);
                    cursor2.forgetting(listener2.observer);
                }
                if (obj2 instanceof NodeLifecycleCallback) {
                    cursor2.releasing((NodeLifecycleCallback) obj2);
                }
                if (obj2 instanceof RestartScope) {
                    ((RestartScope) obj2).release();
                }
                return Unit.INSTANCE;
            case 19:
                Registry registry = (Registry) this.payload;
                Set set = (Set) obj;
                kt2 snapshot = (kt2) obj2;
                Chain ref = new Chain();
                synchronized (registry.lock) {
                    NodeSet table = registry.table;
                    // CoroutineStep captures the changed set, the registry and ref; the scan hands
                    // it each element of table, and any list it leaves in ref.value is read after
                    // the scan.
                    CoroutineStep coroutineStep = new CoroutineStep(set, registry, ref, 12);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(coroutineStep, 1);
                    Object[] objArr = table.elements;
                    long[] jArr = table.metadata;
                    int length = jArr.length - 2;
                    // visit every occupied slot, one group of 8 control bytes at a time
                    if (length >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j = jArr[i5];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // i6 is 8 for every group but the last, which gives 7 and then
                                // ends the scan; each slot index is i5 * 8 + i7.
                                int i6 = 8 - ((~(i5 - length)) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    if ((255 & j) < 128) {
                                        coroutineStep.transform(objArr[(i5 << 3) + i7]);
                                    }
                                    j >>= 8;
                                }
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length) {
                                break;
                            }
                            i5++;
                        }
                    }
                    List list2 = (List) ref.value;
                    // A null ref.value means no listener was collected; otherwise each Function1
                    // is called with Unit, in list order, while registry.lock is still held.
                    if (list2 != null) {
                        int size2 = list2.size();
                        for (int i8 = 0; i8 < size2; i8++) {
                            ((Function1) list2.get(i8)).invoke(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                RecomposeRunner trackRecorder = (RecomposeRunner) this.payload;
                Set set2 = (Set) obj;
                kt2 snapshot2 = (kt2) obj2;
                synchronized (trackRecorder.stateLock) {
                    // Changes are recorded only when the state compares at or above Idle;
                    // otherwise nothing is added and no callback runs.
                    if (((RunState) trackRecorder.state.getValue()).compareTo(RunState.Idle) >= 0) {
                        Set result2 = trackRecorder.snapshotInvalidations;
                        // A ScatterSetView is read through its backing NodeSet by slot scan
                        // instead of an iterator; both paths apply the same filter.
                        if (set2 instanceof ScatterSetView) {
                            NodeSet result3 = ((ScatterSetView) set2).set;
                            Object[] objArr2 = result3.elements;
                            long[] jArr2 = result3.metadata;
                            int length2 = jArr2.length - 2;
                            // visit every occupied slot, one group of 8 control bytes at a time
                            if (length2 >= 0) {
                                int i9 = 0;
                                while (true) {
                                    long j2 = jArr2[i9];
                                    if (((((~j2) << 7) & j2) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int i10 = 8 - ((~(i9 - length2)) >>> 31);
                                        for (int i11 = 0; i11 < i10; i11++) {
                                            if ((255 & j2) < 128) {
                                                Object obj5 = objArr2[(i9 << 3) + i11];
                                                // Objects that are not TrackedState are always
                                                // added; a TrackedState is added only when
                                                // ReaderKind.isReadIn(obj5, 1) is true.
                                                if (!(obj5 instanceof TrackedState) || ReaderKind.isReadIn(obj5, 1)) {
                                                    result2.add(obj5);
                                                }
                                            }
                                            j2 >>= 8;
                                        }
                                        if (i10 != 8) {
                                            break;
                                        }
                                    }
                                    if (i9 == length2) {
                                        break;
                                    }
                                    i9++;
                                }
                            }
                        } else {
                            for (Object obj6 : set2) {
                                if (!(obj6 instanceof TrackedState) || ReaderKind.isReadIn(obj6, 1)) {
                                    result2.add(obj6);
                                }
                            }
                        }
                        // deriveStateLocked is called while stateLock is held, and its result, if
                        // any, is kept in opaqueKey.
                        opaqueKey = trackRecorder.deriveStateLocked();
                    }
                }
                // The callback is invoked after the synchronized block ends, so it never runs
                // while stateLock is held.
                if (opaqueKey != null) {
                    Unit unit2 = Unit.INSTANCE;
                    ((Function1) opaqueKey).invoke(unit2);
                }
                return Unit.INSTANCE;
            case 6:
                Handler2 handler2 = (Handler2) this.payload;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CellLists.render(handler2, composer4, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                AlignmentHolder alignmentHolder = (AlignmentHolder) this.payload;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AlignmentDefaults.render(alignmentHolder, composer6, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                tr composeView = (tr) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                composeView.b(ChangedFlags.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            case 11:
                ScaleHolder scaleHolder = (ScaleHolder) this.payload;
                x02 receiver = (x02) obj;
                float scaleValue = ((Float) obj2).floatValue();
                // receiver.a() is called before the new scale is stored, so it runs while
                // scaleHolder still holds the previous value.
                receiver.a();
                scaleHolder.scale = scaleValue;
                return Unit.INSTANCE;
            case 18:
                MeasureConsumer measureConsumer = (MeasureConsumer) this.payload;
                x02 receiver2 = (x02) obj;
                // Only the packed field of the Meters argument reaches the consumer.
                measureConsumer.accept(((Meters) obj2).packed);
                return Unit.INSTANCE;
            case 7:
                // Records a crash for the given thread and throwable: first a timestamp in shared
                // preferences, then the still-queued events and a new crash row in the database.
                Context context = (Context) this.payload;
                Thread thread = (Thread) obj;
                Throwable th = (Throwable) obj2;
                try {
                    long crashedAt = System.currentTimeMillis();
                    // commit writes synchronously instead of queuing the write, and any Throwable
                    // from this step is swallowed so the database step still runs.
                    context.getSharedPreferences("process_death", 0).edit().putLong("crashed_at_millis", crashedAt).commit();
                } catch (Throwable unused) {
                }
                DebugEventDatabase debugEventDatabase = AppLog.database;
                // Without a database or a DAO the branch ends after the preferences write.
                if (debugEventDatabase != null) {
                    EventDao eventDao = debugEventDatabase.eventDao();
                    if (eventDao != null) {
                        ArrayList arrayList = new ArrayList();
                        DebugEventRow debugEventRow;
                        // drain the events still queued so they are written together with the crash
                        while (true) {
                            Channel channel = AppLog.queue;
                            // poll returns null once the queue is empty, which ends the loop; a
                            // null queue skips draining altogether.
                            if (channel == null || (debugEventRow = (DebugEventRow) channel.poll()) == null) {
                                break;
                            }
                            arrayList.add(debugEventRow);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Long l = AppLog.sessionId;
                        String name = thread.getName();
                        StringWriter stringWriter = new StringWriter();
                        PrintWriter printWriter = new PrintWriter(stringWriter);
                        th.printStackTrace(printWriter);
                        printWriter.flush();
                        String stringWriter2 = stringWriter.toString();
                        // The thread name is put in front of the full stack trace text, and the
                        // whole string is cut to its first 8000 characters.
                        String truncated = StringsKt.take("thread " + name + ": " + stringWriter2, 8000);
                        // The crash row is added after the drained rows, so it is the last entry
                        // of the batch.
                        arrayList.add(new DebugEventRow(currentTimeMillis, elapsedRealtime, "crash", l, truncated, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, -63, 7));
                        SwitchInvoker switchInvoker = new SwitchInvoker(13, eventDao, arrayList);
                        // The process is about to die, so the rows are written on this thread, in
                        // one transaction, as Room's blocking DAO calls do; Room rejects this from
                        // a context inherited from a suspending transaction.
                        DBUtil.performBlocking(eventDao.dispatcher, false, true, switchInvoker);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    throw null;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                Constellation constellationInfo = (Constellation) this.payload;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                SatelliteUiHelpers.ConstellationBadge(constellationInfo, composer9, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                SatelliteInfo satelliteInfo = (SatelliteInfo) this.payload;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                SatelliteUiHelpers.SatelliteDetails(satelliteInfo, composer10, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                CoordinateSource coordinateSource = (CoordinateSource) this.payload;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                gg0.render(coordinateSource, composer13, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                GnssRawSnapshot gnssRawSnapshot = (GnssRawSnapshot) this.payload;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other render branches, this one passes updateChangedFlags(9).
                SatelliteScreenKt.groupedSatellites(gnssRawSnapshot, composer15, ChangedFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 24:
                GnssMeasurementSample gnssMeasurementSample = (GnssMeasurementSample) this.payload;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                SatelliteScreenKt.satelliteItem(gnssMeasurementSample, composer16, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Function2 function2 = (Function2) this.payload;
                zb2 context3 = (zb2) obj;
                // The wrapped function builds the list; each non-null item is then checked against
                // context3.f when that is present, and null items are passed over.
                List list = (List) function2.invoke(context3, obj2);
                int size = list.size();
                for (int i4 = 0; i4 < size; i4++) {
                    Object obj3 = list.get(i4);
                    if (obj3 != null) {
                        cc2 saveableRegistry = context3.f;
                        if (saveableRegistry != null && !saveableRegistry.d(obj3)) {
                            // If the third item is rejected, the message reads "item at index 2
                            // can't be saved: " followed by the item.
                            throw new IllegalArgumentException(("item at index " + i4 + " can't be saved: " + obj3).toString());
                        }
                    }
                }
                // An empty list yields null; a non-empty one is returned as a new ArrayList
                // holding the same elements.
                return !list.isEmpty() ? new ArrayList(list) : opaqueKey;
            case 26:
                cd2 evaluator = (cd2) this.payload;
                zb2 context32 = (zb2) obj;
                MutableState mutableState = (MutableState) obj2;
                // Only xt2 states are handled: the value goes to evaluator.f, and a non-null
                // result is paired with the state's policy from e() in a yv1, while a null result
                // gives null.
                if (mutableState instanceof xt2) {
                    xt2 snapshotMutableState = (xt2) mutableState;
                    Object invoke = evaluator.f(context32, snapshotMutableState.getValue());
                    if (invoke != null) {
                        ln1 policy = snapshotMutableState.e();
                        opaqueKey = new yv1(invoke, policy);
                    }
                } else {
                    // Any other MutableState goes to throwIllegalArgumentMessage; if that call
                    // returns, the branch returns null.
                    GammaCurve.throwIllegalArgumentMessage("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return opaqueKey;
            case 1:
                SizeHolder sizeHolder = (SizeHolder) this.payload;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // The two floats are captured in a new SizeUpdateRoutine handed to wd1.D with the
                // holder's scope, two nulls and 3; TRUE is returned right after that call.
                wd1.D(sizeHolder.getScope(), null, null, new SizeUpdateRoutine(sizeHolder, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 21:
                PointSet pointSet = (PointSet) this.payload;
                List list3 = (List) obj;
                String str2 = (String) obj2;
                // Returns whatever filterItemsByQuery gives for the list and the query, with the
                // PointSet payload as its third argument.
                return ComposeMapUtilsKt.filterItemsByQuery(list3, str2, pointSet);
            case 28:
                Divider divider = (Divider) this.payload;
                Composer composer17 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The line is drawn with as2.i applied to cf1.a and 22f, and with the negation
                    // of divider.enabled as its second argument.
                    DistanceUtil.drawLine(as2.i(cf1.a, 22.0f), !divider.enabled, 0L, composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by any tag without its own case, such as 27; receiver3.a() runs before
                // meters.value is copied into the LongRef.
                Ref.LongRef axisValues = (Ref.LongRef) this.payload;
                x02 receiver3 = (x02) obj;
                Meters meters = (Meters) obj2;
                receiver3.a();
                axisValues.element = meters.value;
                return Unit.INSTANCE;
        }
    }
}
