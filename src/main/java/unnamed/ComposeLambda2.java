/*
 * Serves as a two-argument function for three call sites, with kind (0, 1 or 2) set by the
 * constructor used and the generic fields first to seventh reused for different types per kind.
 * Kinds 0 and 1 run as composable content: they take a Composer and change flags, remember the
 * callbacks they need, then draw through AppUiUtils.drawCompareRow or
 * ComposeUtilsKt.ThemedSection. Kind 2 takes a SamplingRule and a GeoPoint instead, writes them
 * and a resolved start location into held MutableStates, resets a CacheTimer and hands everything
 * to LocationSelection.e0. stateOut and stateIn are passed along by every kind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda2 implements Function2 {
    // Instance fields
    public final int kind;
    /**
     * The slots first to seventh hold different types per kind, and invoke casts each back to the
     * type its kind's constructor stored, so a slot must only be read by the branch whose
     * constructor filled it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Typed fields rather than generic slots, because every kind reads them directly.
     */
    public final MutableState stateOut;
    public final MutableState stateIn;

    /**
     * Kind 0, the compare row: stateA and stateB become stateOut and stateIn, while stateC and
     * stateD fill sixth and seventh and are read back in invoke under the local names stateA and
     * stateB.
     */
    public ComposeLambda2(SessionEntity entity, SessionSnapshot snapshot,
                          CoroutineScope scope, StringResources stringResources,
                          Function2 function2,
                          MutableState stateA, MutableState stateB,
                          MutableState stateC, MutableState stateD) {
        this.kind = 0;
        this.first = entity;
        this.second = snapshot;
        this.third = scope;
        this.fourth = stringResources;
        this.fifth = function2;
        this.stateOut = stateA;
        this.stateIn = stateB;
        this.sixth = stateC;
        this.seventh = stateD;
    }

    /**
     * Kind 1, the themed section: here localizedStrings goes into second and context into fifth,
     * so these slots carry other types than in the kind 0 and kind 2 constructors.
     */
    public ComposeLambda2(Options options,
                          CoroutineScope scope,
                          StringResources stringResources,
                          LocalizedStrings2 localizedStrings,
                          Context context,
                          Function0 callback,
                          LauncherHolder exportViewModel,
                          MutableState stateA,
                          MutableState stateB) {
        this.kind = 1;
        this.first = options;
        this.third = scope;
        this.fourth = stringResources;
        this.second = localizedStrings;
        this.fifth = context;
        this.sixth = callback;
        this.seventh = exportViewModel;
        this.stateOut = stateA;
        this.stateIn = stateB;
    }

    /**
     * Kind 2, location selection: stateC and stateD fill sixth and seventh, and the CacheTimer,
     * the initial location state and the SessionStore take third, fourth and fifth.
     */
    public ComposeLambda2(GeoPointHolder geoPoint,
                          Long sessionStart,
                          MutableState stateOut,
                          MutableState stateIn,
                          MutableState stateC,
                          MutableState stateD,
                          CacheTimer locationMarkComposedFingerprint,
                          MutableState initialLocationValue,
                          SessionStore sessionStore) {
        this.kind = 2;
        this.first = geoPoint;
        this.second = sessionStart;
        this.stateOut = stateOut;
        this.stateIn = stateIn;
        this.sixth = stateC;
        this.seventh = stateD;
        this.third = locationMarkComposedFingerprint;
        this.fourth = initialLocationValue;
        this.fifth = sessionStore;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        boolean z;
        switch (this.kind) {

            // =================================================================
            // case 0 — AppUiUtils.drawCompareRow
            // =================================================================
            case 0:
                SessionEntity entity = (SessionEntity) this.first;
                SessionSnapshot snapshot = (SessionSnapshot) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                StringResources stringResources = (StringResources) this.fourth;
                Function2 function2 = (Function2) this.fifth;
                MutableState stateA = (MutableState) this.sixth;
                MutableState stateB = (MutableState) this.seventh;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();

                // The body is skipped through skipToGroupEnd when the low two flag bits equal 2
                // and the composer allows skipping; otherwise callbacks are remembered and the row
                // is drawn.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    int placesCount = snapshot.b.a;
                    Object onPlacesClick;
                    Object onMarksClick;
                    Object onMapClick;

                    // The places callback exists only with more than one place; with 0 or 1 the
                    // row receives null for it.
                    if (placesCount > 1) {
                        // Each branch opens its own replace group under a distinct key, so moving
                        // between the branches across recompositions never reuses the other
                        // branch's remembered slot.
                        composer.startReplaceGroup(10479328);
                        onPlacesClick = composer.rememberedValue();
                        // Built once and kept, since it captures only stateOut and stateIn, which
                        // are not checked for change.
                        if (onPlacesClick == Composer.Empty) {
                            onPlacesClick = new SensorStateLambda(
                                    this.stateOut, this.stateIn, 0);
                            composer.updateRememberedValue(onPlacesClick);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(10639443);
                        composer.end(false);
                        onPlacesClick = null;
                    }

                    // Bitwise | instead of || makes every changedInstance call run on each pass,
                    // keeping the slot reads in the same order; a new identity for any of the five
                    // rebuilds the SaveTask.
                    z = composer.changedInstance(scope) | composer.changedInstance(snapshot)
                            | composer.changedInstance(stringResources) | composer.changedInstance(function2)
                            | composer.changedInstance(entity);
                    onMarksClick = composer.rememberedValue();
                    if (z || onMarksClick == Composer.Empty) {
                        onMarksClick = new SaveTask(entity,
                                this.stateOut,
                                scope,
                                snapshot,
                                stringResources,
                                function2,
                                stateA);
                        composer.updateRememberedValue(onMarksClick);
                    }

                    // EntityCallback callback
                    z = composer.changedInstance(entity);
                    // The map callback is rebuilt only when entity changes identity; stateB is
                    // captured but not checked.
                    onMapClick = composer.rememberedValue();
                    if (z || onMapClick == Composer.Empty) {
                        onMapClick = new EntityCallback(entity, this.stateOut, stateB, 8);
                        composer.updateRememberedValue(onMapClick);
                    }

                    // FlowMapper callback
                    Object second = composer.rememberedValue();
                    // Built on first composition and never rebuilt, as it captures only stateOut.
                    if (second == Composer.Empty) {
                        second = new FlowMapper(this.stateOut, 15);
                        composer.updateRememberedValue(second);
                    }

                    // The callbacks go in the order places, marks, map, then the FlowMapper one,
                    // with places possibly null.
                    AppUiUtils.drawCompareRow(entity,
                            (Supplier) onPlacesClick,
                            (Supplier) onMarksClick,
                            (Supplier) onMapClick,
                            (Supplier) second,
                            composer,
                            24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // =================================================================
            // case 1 — ComposeUtilsKt.ThemedSection
            // =================================================================
            case 1:
                Context bounds = (Context) this.fifth;
                Options millis = (Options) this.first;
                CoroutineScope relativePos = (CoroutineScope) this.third;
                StringResources unit = (StringResources) this.fourth;
                LocalizedStrings2 scoped = (LocalizedStrings2) this.second;
                Function0 scopedLocales = (Function0) this.sixth;
                LauncherHolder scopedLocale = (LauncherHolder) this.seventh;
                Composer key = (Composer) arg1;
                int context = ((Integer) arg2).intValue();

                if (key.shouldExecute(context & 1, (context & 3) != 2)) {
                    // Count, timeout and the no-value flag are read from Options on every
                    // composition, so they stay current even while the remembered callbacks are
                    // reused.
                    int count = millis.count;
                    long eventTime = millis.timeout;
                    // True only when Options has a null value, e.g. Options with value null gives
                    // true.
                    boolean flag = millis.value == null;

                    // onChange callback
                    boolean zToggleHighAccuracy = key.changedInstance(relativePos)
                            | key.changedInstance(unit) | key.changedInstance(scoped)
                            | key.changedInstance(bounds) | key.changedInstance(scopedLocales)
                            | key.changed(millis);
                    // Rebuilt when any of the five instances changes identity or when millis
                    // changes by equals (changed, not changedInstance), so a new but equal Options
                    // keeps the old callback.
                    Object max = key.rememberedValue();
                    if (zToggleHighAccuracy || max == Composer.Empty) {
                        max = new StateUpdateAction(millis, unit, scoped,
                                this.stateOut, bounds, scopedLocales, relativePos,
                                this.stateIn);
                        key.updateRememberedValue(max);
                    }

                    // onDismiss callback
                    boolean exportChanged = key.changedInstance(scopedLocale);
                    Object onDismiss = key.rememberedValue();
                    // The dismiss callback depends only on the identity of the export holder.
                    if (exportChanged || onDismiss == Composer.Empty) {
                        onDismiss = new ExportCallback(scopedLocale, 0);
                        key.updateRememberedValue(onDismiss);
                    }

                    // FlowMapper callback
                    Object onConfirm = key.rememberedValue();
                    // Built once, capturing only stateOut, like kind 0's FlowMapper but created
                    // with 14.
                    if (onConfirm == Composer.Empty) {
                        onConfirm = new FlowMapper(this.stateOut, 14);
                        key.updateRememberedValue(onConfirm);
                    }

                    ComposeUtilsKt.ThemedSection(count,
                            eventTime,
                            flag,
                            (Supplier) max,
                            (Supplier) onDismiss,
                            (Supplier) onConfirm,
                            null,
                            key,
                            196608);
                } else {
                    key.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // =================================================================
            // case 2 — LocationSelection.e0
            // =================================================================
            default:
                // Kind 2 is not composable: arg1 is a SamplingRule, arg2 a GeoPoint that may be
                // null, and nothing is skipped.
                GeoPointHolder sessionSnapshot = (GeoPointHolder) this.first;
                Long sessionStart = (Long) this.second;
                MutableState samplingMode = (MutableState) this.sixth;
                MutableState initialLocation = (MutableState) this.seventh;
                CacheTimer debounceJob = (CacheTimer) this.third;
                MutableState initialTimestamp = (MutableState) this.fourth;
                SessionStore sessionRepository = (SessionStore) this.fifth;
                SamplingRule refreshInterval = (SamplingRule) arg1;
                GeoPoint cached = (GeoPoint) arg2;

                // The new rule and point are stored first, so stateOut and stateIn already hold
                // them when e0 receives these states.
                this.stateOut.setValue(refreshInterval);
                this.stateIn.setValue(cached);

                // Without a cached point: holder's coordinate, else first point of the polyline
                GeoPoint resolved = cached;
                // Order of choice: the passed point, else a non-null holder coordinate, else the
                // final element of points when samplingMode holds a Polyline; otherwise resolved
                // stays null. CollectionsKt.last throws NoSuchElementException when points is
                // empty.
                if (cached == null) {
                    if (sessionSnapshot != null && sessionSnapshot.coordinate != null) {
                        resolved = sessionSnapshot.coordinate;
                    } else {
                        Failure2 lastKnown = (Failure2) samplingMode.getValue();
                        Polyline activeSession = null;
                        // Any other Failure2, or null, fails instanceof and leaves resolved null.
                        if (lastKnown instanceof Polyline) {
                            activeSession = (Polyline) lastKnown;
                        }
                        if (activeSession != null) {
                            resolved = (GeoPoint) CollectionsKt.last(activeSession.points);
                        }
                    }
                }
                // Written even when null, replacing any earlier initial location.
                initialLocation.setValue(resolved);

                // Reset and process
                debounceJob.setIntValue(0);
                // Runs after the timer's int is reset to 0; sessionStart is a boxed Long and may
                // be null.
                initialTimestamp.setValue(sessionStart);

                // e0 gets the MutableState objects themselves, not their current values, together
                // with the timer.
                LocationSelection.e0(sessionStart, sessionRepository,
                        this.stateOut, this.stateIn, initialLocation, debounceJob);

                return Unit.INSTANCE;
        }
    }
}
