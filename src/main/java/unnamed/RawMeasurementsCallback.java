/*
 * Runs on each batch of raw measurements once the registration proves current. It copies the clock
 * and every satellite measurement into plain samples and counts the measurements flagged with a
 * cycle slip. It folds those into the tracker's pool of recent slip times, then publishes one
 * snapshot of the clock, the samples and the last minute's slip count. Values the platform guards
 * with a has-check become null when that check fails.
 */
package unnamed;

import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw GNSS measurements for one registration. Every batch is ignored unless its request id is still
 * the tracker's current one, so late batches of an old registration change nothing.
 */
public final class RawMeasurementsCallback extends GnssMeasurementsEvent.Callback {
    /** Cycle slips are counted over this window. */
    public static final long SLIP_WINDOW_MILLIS = 60_000L;

    public final GnssLocationTracker owner;
    /**
     * Fixed at construction; the check at the top of each batch compares it with the tracker's id.
     */
    public final long requestId;

    public RawMeasurementsCallback(GnssLocationTracker owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
        GnssLocationTracker tracker = this.owner;
        // A cleared flag or a newer id drops the batch before any work, e.g. id 4 after
        // re-registering while this callback holds 3.
        if (!tracker.rawCallbackRegistered || tracker.rawRequestId.get() != this.requestId) {
            return;
        }
        GnssClock clock = event.getClock();
        // The time and the discontinuity count are always copied; every other clock value is
        // copied only when its has-check passes.
        GnssClockSample clockSample = new GnssClockSample(clock.getTimeNanos(),
                clock.hasFullBiasNanos() ? Long.valueOf(clock.getFullBiasNanos()) : null,
                clock.hasBiasNanos() ? Double.valueOf(clock.getBiasNanos()) : null,
                clock.hasDriftNanosPerSecond() ? Double.valueOf(clock.getDriftNanosPerSecond()) : null,
                clock.getHardwareClockDiscontinuityCount(),
                clock.hasLeapSecond() ? Integer.valueOf(clock.getLeapSecond()) : null);
        ArrayList samples = new ArrayList();
        int slips = 0;
        for (GnssMeasurement measurement : event.getMeasurements()) {
            int adrState = measurement.getAccumulatedDeltaRangeState();
            // One slip is counted per measurement whose ADR state carries the cycle-slip bit,
            // whatever its other bits.
            if ((adrState & GnssMeasurement.ADR_STATE_CYCLE_SLIP) != 0) {
                slips++;
            }
            // Code types exist only from API level 29, so older devices record null without
            // calling getCodeType.
            String codeType = Build.VERSION.SDK_INT >= 29 && measurement.hasCodeType() ? measurement.getCodeType() : null;
            // The accumulated delta range is kept only when the state's valid bit is set, and the
            // whole state is stored beside it; constellation codes go through constellationOf.
            samples.add(new GnssMeasurementSample(measurement.getSvid(),
                    constellationOf(measurement.getConstellationType()),
                    measurement.getCn0DbHz(),
                    measurement.getPseudorangeRateMetersPerSecond(),
                    measurement.getPseudorangeRateUncertaintyMetersPerSecond(),
                    measurement.hasCarrierFrequencyHz() ? Float.valueOf(measurement.getCarrierFrequencyHz()) : null,
                    measurement.getMultipathIndicator(),
                    measurement.hasAutomaticGainControlLevelDb() ? Double.valueOf(measurement.getAutomaticGainControlLevelDb()) : null,
                    (adrState & GnssMeasurement.ADR_STATE_VALID) != 0 ? Double.valueOf(measurement.getAccumulatedDeltaRangeMeters()) : null,
                    adrState,
                    codeType));
        }
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so slip ages do not
        // jump when the wall clock changes.
        long now = SystemClock.elapsedRealtime();
        // The pool holds the time of every slip seen in the last minute; the snapshot and the pool
        // change together under the tracker's state lock, as stopping raw updates clears them.
        synchronized (tracker.stateLock) {
            MeasurementPool pool = tracker.measurementPool;
            // The pool's own monitor is taken inside stateLock; any code that holds both must take
            // them in that order, or threads can deadlock.
            synchronized (pool) {
                // Every slip of a batch gets the same time: 3 slips add three equal entries.
                for (int i = 0; i < slips; i++) {
                    pool.items.addLast(Long.valueOf(now));
                }
                // Trimming removes from the front and stops at the first entry inside the window;
                // an entry exactly 60 000 ms old stays. At now 100 000, entries 30 000 and 45 000
                // leave only 45 000.
                while (!pool.items.isEmpty() && now - ((Long) pool.items.first()).longValue() > SLIP_WINDOW_MILLIS) {
                    pool.items.removeFirst();
                }
                // size mirrors the trimmed deque, the slips of the last minute. It is read for the
                // snapshot after the pool's lock is released but while stateLock is still held.
                pool.size = pool.items.size();
            }
            // samples is a local list built for this batch alone; this method keeps no other
            // reference to it after publishing.
            tracker.rawSnapshotState.setValue(new GnssRawSnapshot(clockSample, (List) samples, pool.size));
        }
    }

    /** The platform's constellation code as the program names it; codes it does not know are UNKNOWN. */
    public static Constellation constellationOf(int constellationType) {
        // Matches the raw platform codes 1 to 7; 0 and any other code give UNKNOWN.
        switch (constellationType) {
            case 1:
                return Constellation.GPS;
            case 2:
                return Constellation.SBAS;
            case 3:
                return Constellation.GLONASS;
            case 4:
                return Constellation.QZSS;
            case 5:
                return Constellation.BEIDOU;
            case 6:
                return Constellation.GALILEO;
            case 7:
                return Constellation.IRNSS;
            default:
                return Constellation.UNKNOWN;
        }
    }
}
