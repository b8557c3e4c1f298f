/*
 * Lifecycle observer that keeps state holders in step with the lifecycle. On every event it
 * mirrors whether the lifecycle is at least started. On each resume it re-reads location
 * permission, location services, notification permission and the battery-optimization exemption. A
 * granted notification permission also clears a stored decline and hides the notification prompt.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public final class PermissionStateObserver implements ResultCallback {
    public final LifecycleRegistry lifecycle;
    public final Context context;
    public final NotificationPermissionStore store;
    public final StateHolder isStarted;
    public final StateHolder wasStopped;
    public final StateHolder locationPermissionGranted;
    public final StateHolder locationEnabled;
    public final StateHolder notificationsGranted;
    public final StateHolder batteryOptimizationIgnored;
    public final StateHolder showNotificationPrompt;

    public PermissionStateObserver(
            LifecycleRegistry lifecycle,
            Context context,
            NotificationPermissionStore store,
            StateHolder isStarted,
            StateHolder wasStopped,
            StateHolder locationPermissionGranted,
            StateHolder locationEnabled,
            StateHolder notificationsGranted,
            StateHolder batteryOptimizationIgnored,
            StateHolder showNotificationPrompt
    ) {
        this.lifecycle = lifecycle;
        this.context = context;
        this.store = store;
        this.isStarted = isStarted;
        this.wasStopped = wasStopped;
        this.locationPermissionGranted = locationPermissionGranted;
        this.locationEnabled = locationEnabled;
        this.notificationsGranted = notificationsGranted;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.showNotificationPrompt = showNotificationPrompt;
    }

    @Override
    public final void onResult(LifecycleOwner source, LifecycleEvent event) {
        // This is computed from the registry's current state on every event, not just start and
        // stop.
        boolean started = this.lifecycle.state.compareTo(LifecycleState.STARTED) >= 0;
        this.isStarted.setValue(started);
        // This method never sets wasStopped back to false.
        if (event == LifecycleEvent.ON_STOP) {
            this.wasStopped.setValue(Boolean.TRUE);
        }

        if (event == LifecycleEvent.ON_RESUME) {
            Context context = this.context;
            this.locationPermissionGranted.setValue(LocationScreenKt.hasLocationPermission(context));
            this.locationEnabled.setValue(LocationScreenKt.isLocationEnabled(context));

            boolean permissionGranted;
            // Below API 33, notifications are treated as granted with no runtime check. From API
            // 33 on, POST_NOTIFICATIONS is checked, where 0 is PackageManager.PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT < 33) {
                permissionGranted = true;
            } else {
                permissionGranted = ContextChecks.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
            }
            this.notificationsGranted.setValue(permissionGranted);

            // A missing PowerManager counts as not exempt.
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            this.batteryOptimizationIgnored.setValue(powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));

            // This reads back the value just written, so the branch follows the permission check
            // above.
            if ((Boolean) this.notificationsGranted.getValue()) {
                NotificationPermissionStore store = this.store;
                // setDeclined is called only when the stored flag is set, so nothing is written
                // when it is already false.
                if (store.prefs.getBoolean("was_declined", false)) {
                    store.setDeclined(false);
                }
                this.showNotificationPrompt.setValue(Boolean.FALSE);
            }
        }
    }
}
