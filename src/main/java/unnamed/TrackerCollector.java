/*
 * Turns each emitted signal into a check of the app log's session and sink. The tracker's raw GNSS
 * listening is started or stopped only when that wanted state differs from the tracker's flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0 (the only one): collects the service's "session or debug log changed" signal and decides
 * whether the tracker follows the raw GNSS measurements, NMEA and satellite status. That full
 * tracking costs battery and only feeds the debug log's sky and fix rows, so it runs while a session
 * records with the debug log on. The emitted value itself carries nothing: the state is read here.
 */
public final class TrackerCollector implements FlowCollector {
    public final int kind;
    public final GnssLocationTracker tracker;

    public TrackerCollector(int kind, GnssLocationTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        GnssLocationTracker tracker = this.tracker;
        boolean wanted = AppLog.sessionId != null && AppLog.sink != null;
        // Acting only on a change means a repeated signal with the same state never starts or
        // stops the listening a second time.
        if (wanted != tracker.wantsRawUpdates) {
            // The flag is written before syncStatusCallback and before the start or stop, so those
            // calls run with it already updated.
            tracker.wantsRawUpdates = wanted;
            tracker.syncStatusCallback();
            if (wanted) {
                tracker.startRawGnss();
            } else {
                tracker.stopRawGnss();
            }
        }
        return Unit.INSTANCE;
    }
}
