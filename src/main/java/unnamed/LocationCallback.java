/*
 * Callback bound to the location service whose mode picks the work: mode 0 applies a
 * PersistedOffset to the GNSS tracker and then persists it, any other mode restarts tracker
 * updates with a new string while tracking is active.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import land.vekha.location.LocationForegroundService;
import kotlin.Unit;

public final class LocationCallback implements Transform {
    public final int mode;
    public final LocationForegroundService service;

    public LocationCallback(LocationForegroundService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object transform(Object arg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LocationForegroundService service = this.service;
        switch (mode) {
            case 0:
                {
                    PersistedOffset offset = (PersistedOffset) arg;
                    GnssLocationTracker tracker = service.tracker;
                    if (tracker != null) {
                        tracker.setCorrection(offset);
                        // The tracker already holds the new correction before the preferences
                        // store is checked, so a missing store throws after the tracker changed.
                        CorrectionPreferences prefs = service.prefsStore;
                        if (prefs != null) {
                            prefs.saveCorrection(offset);
                            return unit;
                        }
                        // Unset late-initialised fields throw with the property's name instead of
                        // returning.
                        Intrinsics.throwUninitializedPropertyAccessException("correctionPreferences");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
            default:
                {
                    String value = (String) arg;
                    int serviceState = LocationForegroundService.NONE;
                    // A null string throws here in every case, even when tracking is inactive.
                    value.getClass();
                    if (service.trackingActive) {
                        GnssLocationTracker tracker = service.tracker;
                        if (tracker != null) {
                            // Updates restart with the tracker's existing interval; when tracking
                            // is off the string is ignored.
                            tracker.startUpdates(value, tracker.updateIntervalMillis);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tracker");
                        throw null;
                    }
                    return unit;
                }
        }
    }
}
