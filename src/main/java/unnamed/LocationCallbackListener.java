/*
 * Forwards Android location updates to a GnssLocationTracker. Updates are dropped while
 * ignoreUpdates is set. Otherwise each location is converted with toLocationFix and passed to
 * onFix, and a location that converts to null is logged and discarded.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationCallbackListener implements LocationListener {
    public final GnssLocationTracker this$0;

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }

    public LocationCallbackListener(GnssLocationTracker gnssLocationTracker) {
        this.this$0 = gnssLocationTracker;
    }

    @Override
    public final void onLocationChanged(Location location) {
        location.getClass();
        // Checked on every update, so the tracker can pause delivery without unregistering.
        if (this.this$0.ignoreUpdates) {
            return;
        }
        LocationSample2 locationFix = LocationComposeUtils.toLocationFix(location);
        if (locationFix == null) {
            String provider = location.getProvider();
            if (provider == null) {
                // A location without a provider is logged as unknown.
                provider = "unknown";
            }
            AppLog.log("subscription", "discarded invalid " + provider + " location sample");
            return;
        }
        this.this$0.onFix(locationFix);
    }

    @Override
    public final void onProviderDisabled(String str) {
        // Both provider callbacks only null-check their argument.
        str.getClass();
    }

    @Override
    public final void onProviderEnabled(String str) {
        str.getClass();
    }
}
