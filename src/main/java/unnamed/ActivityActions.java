/*
 * Packs one activity command into a no-argument function chosen by kind, so screens can open
 * settings pages or clear the pending file without calling the activity directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import land.vekha.MainActivity;

/**
 * The actions of the activity that the root screen hands down, by kind: 0 opens the app's page in
 * the system settings, 1 the location settings, 2 the notification settings, 3 marks the shared
 * file as handled, so the same file is not opened twice.
 */
public final class ActivityActions implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityActions(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 each open a settings page through LocationScreenKt; every other kind, 3
        // included, takes the default branch.
        switch (this.kind) {
            case 0:
                LocationScreenKt.openAppSettings(this.activity);
                break;
            case 1:
                LocationScreenKt.openLocationSettings(this.activity);
                break;
            case 2:
                LocationScreenKt.openNotificationSettings(this.activity);
                break;
            default:
                // Setting pendingUri to null clears the file the activity is holding.
                this.activity.pendingUri.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
