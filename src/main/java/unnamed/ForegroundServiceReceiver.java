/*
 * Handles system broadcasts in one of two ways chosen by kind. Kind 0 asks the location service to
 * repost its notification. Every other kind re-reads which location providers are on and updates
 * the tracker's state flows to match. It clears cached samples, the filter and the published fix
 * for providers that are now off. It restarts location updates when at least one provider is on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import land.vekha.location.LocationForegroundService;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ForegroundServiceReceiver extends BroadcastReceiver {
    /**
     * Picks the branch in onReceive. target must be a LocationForegroundService for kind 0 and a
     * GnssLocationTracker for any other value, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ForegroundServiceReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                AppLog.log("lifecycle", "notification dismissed, posting it again");
                ((LocationForegroundService) this.target).refreshNotification("notification dismissed");
                return;
            default:
                GnssLocationTracker gnssLocationTracker = (GnssLocationTracker) this.target;
                // Queried once so that the log line, the published flow value and the restart
                // decision all agree.
                boolean isAnyProviderEnabled = gnssLocationTracker.isAnyProviderEnabled();
                AppLog.log("subscription", "providers changed, any enabled = " + isAnyProviderEnabled);
                gnssLocationTracker.anyProviderEnabledState.setValue(Boolean.valueOf(isAnyProviderEnabled));
                gnssLocationTracker.networkEnabledState.setValue(Boolean.valueOf(gnssLocationTracker.isProviderEnabled("network")));
                MutableStateFlow stateHolder3 = gnssLocationTracker.publishedFixState;
                // With gps off, the tracker's last sample, last accepted value and filter are all
                // dropped together.
                if (!gnssLocationTracker.isProviderEnabled("gps")) {
                    gnssLocationTracker.lastSampleState.setValue(null);
                    gnssLocationTracker.lastAccepted = null;
                    gnssLocationTracker.filter = null;
                }
                if (!gnssLocationTracker.isProviderEnabled("network")) {
                    gnssLocationTracker.lastReceivedState.setValue(null);
                }
                // Example: the published fix came from "network" and network was just switched
                // off. str is then "network" and isProviderEnabled returns false, so both the
                // published and latest fix flows become null. A fix whose provider is still on is
                // kept.
                LocationSample2 locationSample2 = (LocationSample2) stateHolder3.getValue();
                String str = locationSample2 != null ? locationSample2.provider : null;
                // drop the last location when it has no provider or its provider is now off
                if (str == null || !gnssLocationTracker.isProviderEnabled(str)) {
                    stateHolder3.setValue(null);
                    gnssLocationTracker.latestFixState.setValue(null);
                }
                if (isAnyProviderEnabled) {
                    // Passes the tracker's stored interval back in, so the restart uses the same
                    // interval as before the change.
                    gnssLocationTracker.startUpdates("providers changed", gnssLocationTracker.updateIntervalMillis);
                    return;
                }
                return;
        }
    }
}
