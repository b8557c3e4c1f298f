/*
 * A single-method callback that receives the activity which was asked to start.
 */
package unnamed;

import android.app.Activity;

/** Told once the activity has been asked to start, so the caller can follow up (close a sheet, mark a hint seen). */
public interface LaunchCallback {
    void onLaunched(Activity activity);
}
