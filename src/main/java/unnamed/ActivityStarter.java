/*
 * Holds a single static helper that runs the launch and then its notification, in that order.
 */
package unnamed;

import android.app.Activity;

/** Starts the target's activity from the given one with the launch options, then tells the callback. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Activity activity, LaunchOptions options, LaunchTarget target, LaunchCallback callback) {
        // The callback runs only after startActivity returns without throwing; the Bundle in the
        // launch options goes to the platform as given.
        activity.startActivity(target.intent, options.options);
        callback.onLaunched(activity);
    }
}
