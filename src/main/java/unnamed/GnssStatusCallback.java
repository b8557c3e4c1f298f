/*
 * Receives GNSS engine callbacks for one subscription of a GnssLocationTracker and ignores any
 * whose subscriptionId is no longer the tracker's current request. A first fix publishes its time
 * to gnssStatusState. A satellite update becomes a list of SatelliteInfo, wrapped in a
 * GnssSnapshot and published to snapshotState. The tracker's lastFixTime is carried across updates
 * to time how long a qualifying satellite state has lasted. When wantsRawUpdates is set, the
 * snapshot is also summarised into a FixSummary, which fixGate throttles before it is written as a
 * debug row.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.location.GnssStatus;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GnssStatusCallback extends GnssStatus.Callback {
    public final GnssLocationTracker owner;
    /**
     * Identifies the request this callback was registered for. Every callback compares it with the
     * tracker's current request, so a stale callback changes nothing.
     */
    public final long subscriptionId;

    public GnssStatusCallback(GnssLocationTracker owner, long subscriptionId) {
        this.owner = owner;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final void onFirstFix(int ttffMillis) {
        long subscriptionId = this.subscriptionId;
        GnssLocationTracker tracker = this.owner;
        if (!GnssLocationTracker.isCurrentRequest(tracker, subscriptionId)) {
            return;
        }
        MutableStateFlow state = tracker.gnssStatusState;
        // The boxed time to first fix, in milliseconds, replaces the previous value in
        // gnssStatusState.
        Integer num = ttffMillis;
        state.getClass();
        state.setValue(num);
        AppLog.INSTANCE.log("subscription", "gnss first fix after " + ttffMillis + "ms");
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        status.getClass();
        if (GnssLocationTracker.isCurrentRequest(this.owner, this.subscriptionId)) {
            GnssLocationTracker tracker = this.owner;
            AppLog appLog0 = AppLog.INSTANCE;
            // Covers indices 0 up to getSatelliteCount(), exclusive. A count of 0 gives an empty
            // list and goes straight to the snapshot step.
            IntRange range = RangesKt.until(0, status.getSatelliteCount());
            ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(range, 10));
            Iterator iter = range.iterator();
            while (true) {
                boolean hasNext = iter.hasNext();
                // Both optional fields are reset on every pass, so a satellite without a carrier
                // frequency or code type gets null rather than the previous satellite's value.
                String codeType = null;
                Float f = null;
                if (hasNext) {
                    int index = ((IntIterator) iter).nextInt();
                    int svid = status.getSvid(index);
                    Constellation type;
                    // Maps the platform constellation constants 1 to 7 onto Constellation; any
                    // other value, including 0, becomes UNKNOWN.
                    switch (status.getConstellationType(index)) {
                        case 1:
                            type = Constellation.GPS;
                            break;
                        case 2:
                            type = Constellation.SBAS;
                            break;
                        case 3:
                            type = Constellation.GLONASS;
                            break;
                        case 4:
                            type = Constellation.QZSS;
                            break;
                        case 5:
                            type = Constellation.BEIDOU;
                            break;
                        case 6:
                            type = Constellation.GALILEO;
                            break;
                        case 7:
                            type = Constellation.IRNSS;
                            break;
                        default:
                            type = Constellation.UNKNOWN;
                            break;
                    }
                    float cn0 = status.getCn0DbHz(index);
                    float az = status.getAzimuthDegrees(index);
                    float el = status.getElevationDegrees(index);
                    boolean used = status.usedInFix(index);
                    boolean alm = status.hasAlmanacData(index);
                    boolean eph = status.hasEphemerisData(index);
                    if (status.hasCarrierFrequencyHz(index)) {
                        f = Float.valueOf(status.getCarrierFrequencyHz(index));
                    }
                    // The code type is read only on SDK 37 and above, and only when GnssCodeTypes
                    // reports one. A blank string is stored as null.
                    if (Build.VERSION.SDK_INT >= 37 && GnssCodeTypes.hasCodeType(status, index)) {
                        codeType = GnssCodeTypes.getCodeType(status, index);
                        codeType.getClass();
                        if (StringSearch.isBlank(codeType)) {
                            codeType = null;
                        }
                    }
                    arrayList.add(new SatelliteInfo(svid, type, cn0, az, el, used, alm, eph, f, codeType));
                } else {
                    // This first snapshot has no elapsed time. It is replaced below only when the
                    // timing case applies.
                    GnssSnapshot snapshot = new GnssSnapshot(arrayList, null);
                    Function0 clock = tracker.elapsedClock;
                    // Timing runs only when countUsedSatellites() is 0. Satellites flagged
                    // usedInFix with a C/N0 of at least 20 dB-Hz are then counted, and four or
                    // more of them start or continue the timer. Fewer of them, or a non-zero used
                    // count, clear lastFixTime, so the next qualifying update starts from zero.
                    if (snapshot.countUsedSatellites() == 0) {
                        boolean checked = false;
                        int usedNearby = 0;
                        if (!arrayList.isEmpty()) {
                            Iterator iterator = ((Iterable) arrayList).iterator();
                            while (iterator.hasNext()) {
                                SatelliteInfo sat = (SatelliteInfo) iterator.next();
                                // The increment is checked for int overflow and throws through
                                // CellLists.throwCountOverflow if the count wraps negative.
                                if (sat.usedInFix && sat.cn0DbHz >= 20.0f && (usedNearby = usedNearby + 1) < 0) {
                                    CellLists.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        if (usedNearby >= 4) {
                            checked = true;
                        }
                        if (checked) {
                            Long start = tracker.lastFixTime;
                            long baseline;
                            // The first qualifying update stores the clock reading as the
                            // baseline, and later updates reuse it. For example, a baseline of
                            // 10000 and a current reading of 12500 give 2500.
                            if (start != null) {
                                baseline = start.longValue();
                            } else {
                                Number first = (Number) clock.invoke();
                                tracker.lastFixTime = Long.valueOf(first.longValue());
                                baseline = first.longValue();
                            }
                            long now = ((Number) clock.invoke()).longValue();
                            long diff = now - baseline;
                            // A negative difference, where the clock reads earlier than the
                            // baseline, is clamped to 0.
                            snapshot = new GnssSnapshot(arrayList, Long.valueOf(diff < 0 ? 0L : diff));
                        } else {
                            tracker.lastFixTime = null;
                        }
                    } else {
                        tracker.lastFixTime = null;
                    }
                    // The snapshot is published before any summary work, so the throttle below
                    // never holds back snapshotState.
                    MutableStateFlow holder = this.owner.snapshotState;
                    holder.getClass();
                    holder.setValue(snapshot);
                    // The summary and debug row are built only when the tracker wants raw updates;
                    // otherwise the method ends here.
                    if (this.owner.wantsRawUpdates) {
                        List satellites = snapshot.satellites;
                        ArrayList arrayList3 = new ArrayList(CollectionUtil.collectionSizeOrDefault(satellites, 10));
                        Iterator it = satellites.iterator();
                        while (it.hasNext()) {
                            arrayList3.add(Float.valueOf(((SatelliteInfo) it.next()).cn0DbHz));
                        }
                        // Keeps at most four C/N0 values, in the order Comparators.cn0Order gives;
                        // with fewer satellites, all are kept.
                        List topCn0 = CollectionsKt.take(CollectionsKt.sortedWith(arrayList3, Comparators.cn0Order), 4);
                        int satelliteCount = satellites.size();
                        int usedCount = snapshot.countUsedSatellites();
                        // Counts satellites flagged usedInFix, with the same overflow check as
                        // above.
                        int usedInFixCount = 0;
                        if (satellites.isEmpty()) {
                            usedInFixCount = 0;
                        } else {
                            Iterator it2 = ((Iterable) satellites).iterator();
                            while (it2.hasNext()) {
                                if (((SatelliteInfo) it2.next()).usedInFix && (usedInFixCount = usedInFixCount + 1) < 0) {
                                    CellLists.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Counts satellites that have almanac data, with the same overflow check.
                        int almanacCount = 0;
                        if (satellites.isEmpty()) {
                            almanacCount = 0;
                        } else {
                            Iterator it3 = ((Iterable) satellites).iterator();
                            while (it3.hasNext()) {
                                if (((SatelliteInfo) it3.next()).hasAlmanac && (almanacCount = almanacCount + 1) < 0) {
                                    CellLists.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Average of the kept C/N0 values, or null when there are no satellites.
                        // For example, 40, 38, 35 and 31 average 36.
                        Float avgCn0 = topCn0.isEmpty() ? null : Float.valueOf((float) CollectionsKt.averageOfFloat(topCn0));
                        String value = LocationComposeUtils.computeFixStatus(snapshot).name();
                        FixSummary summary = new FixSummary(satelliteCount, usedCount, usedInFixCount, almanacCount, avgCn0, value);
                        GnssLocationTracker tracker2 = this.owner;
                        // fixGate keeps the last emitted summary and the time it was emitted,
                        // across callbacks.
                        FixGate throttle = tracker2.fixGate;
                        long now2 = ((Number) tracker2.elapsedClock.invoke()).longValue();
                        throttle.getClass();
                        FixSummary previous = (FixSummary) throttle.lastSummary;
                        // A summary with an unchanged key within 5000 ms of the last emit is
                        // dropped. For example, if the last emit was at 20000, the same key at
                        // 23000 returns here, while at 25000 it is written. A changed key is
                        // written at once.
                        if (previous != null && FixSummary.key(previous).equals(FixSummary.key(summary))) {
                            if (now2 - throttle.lastEmitMillis < 5000) {
                                return;
                            }
                        }
                        // Recording happens before the write, so a summary counts as emitted even
                        // when no session or sink exists to receive it.
                        throttle.lastSummary = summary;
                        throttle.lastEmitMillis = now2;
                        AppLog appLog = AppLog.INSTANCE;
                        Long sessionId = AppLog.sessionId;
                        // A row is written only while AppLog has both a session id and a sink;
                        // otherwise the summary goes no further.
                        if (sessionId != null) {
                            // Most columns stay null. The row carries the fix status name, the
                            // four counts and the average C/N0.
                            DebugEventRow row = new DebugEventRow(System.currentTimeMillis(), SystemClock.elapsedRealtime(), "sky", sessionId, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, value, null, null,
                                    null, null, null, null, null, null, null, satelliteCount, usedCount, usedInFixCount, almanacCount, avgCn0, 1072693217, 0);
                            LogSink it4 = AppLog.sink;
                            if (it4 != null) {
                                it4.write(row);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        } else {
            return;
        }
    }

    @Override
    public final void onStarted() {
        // Engine start and stop are only logged, and only for the current request.
        if (GnssLocationTracker.isCurrentRequest(this.owner, this.subscriptionId)) {
            AppLog.INSTANCE.log("subscription", "gnss engine started");
        }
    }

    @Override
    public final void onStopped() {
        if (GnssLocationTracker.isCurrentRequest(this.owner, this.subscriptionId)) {
            AppLog.INSTANCE.log("subscription", "gnss engine stopped");
        }
    }
}
