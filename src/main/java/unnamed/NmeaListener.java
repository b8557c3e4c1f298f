/*
 * Collects NMEA sentences for one GNSS request, keeping the latest 150 non-blank trimmed lines in
 * the tracker's shared deque and publishing a list copy to satellitesState at most every 500 ms.
 * Messages are dropped once the tracker unregisters or its nmeaRequestId no longer equals session.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.location.OnNmeaMessageListener;
import android.os.SystemClock;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NmeaListener implements OnNmeaMessageListener {
    public final GnssLocationTracker owner;
    public final long session;

    /**
     * session is the request id this listener belongs to, compared on every message with the
     * tracker's current one.
     */
    public NmeaListener(GnssLocationTracker gnssLocationTracker, long j) {
        this.owner = gnssLocationTracker;
        this.session = j;
    }

    @Override // android.location.OnNmeaMessageListener
    public final void onNmeaMessage(String str, long j) {
        GnssLocationTracker gnssLocationTracker = this.owner;
        long j2 = this.session;
        // Checked once without the lock to drop stale messages cheaply, then again under the lock,
        // since registration can change in between.
        if (gnssLocationTracker.nmeaRegistered && gnssLocationTracker.nmeaRequestId.get() == j2) {
            String trim = StringsKt.trim(str).toString();
            if (trim.length() == 0) {
                return;
            }
            synchronized (gnssLocationTracker.pendingMeasurements) {
                if (gnssLocationTracker.nmeaRegistered && gnssLocationTracker.nmeaRequestId.get() == j2) {
                    gnssLocationTracker.pendingMeasurements.addLast(trim);
                    // Drops oldest lines so the deque never exceeds 150; at 151 entries one is
                    // removed.
                    while (gnssLocationTracker.pendingMeasurements.size() > 150) {
                        gnssLocationTracker.pendingMeasurements.removeFirst();
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Publish at most every 500 ms
                    if (elapsedRealtime - gnssLocationTracker.pendingRawCount < 500) {
                        return;
                    }
                    // pendingRawCount holds the elapsed-realtime time of the last publish and
                    // gates the next one.
                    gnssLocationTracker.pendingRawCount = elapsedRealtime;
                    MutableStateFlow stateHolder3 = gnssLocationTracker.satellitesState;
                    // A new list is published rather than the deque itself, so later appends do
                    // not alter it.
                    List list = CollectionsKt.toList(gnssLocationTracker.pendingMeasurements);
                    stateHolder3.getClass();
                    stateHolder3.setValue(list);
                }
            }
        }
    }
}
