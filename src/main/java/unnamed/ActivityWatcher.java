/*
 * Ties the keep-screen-on window flag to the watcher's lifetime: the constructor adds the flag and
 * dispose clears it, and with keepOn false neither one touches the window.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the activity's screen on while an effect is in the composition (BranchingLambda 3), when
 * keepOn is set: the window is told so when the watcher is made and released when it is disposed.
 */
public final class ActivityWatcher implements DisposeHandle {
    public final Activity activity;
    public final boolean keepOn;

    public ActivityWatcher(Activity activity, boolean keepOn) {
        this.activity = activity;
        this.keepOn = keepOn;
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void dispose() {
        // keepOn is final, so dispose clears the flag exactly when the constructor added it.
        if (this.keepOn) {
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
