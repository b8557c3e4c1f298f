/*
 * Static wrappers around Android framework calls. They build WindowInsetsAnimation bounds and
 * animations, and read historical process exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets before, Insets after) {
        return new WindowInsetsAnimation.Bounds(before, after);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager, String packageName) {
        // A pid of 0 matches any process, and maxNum 1 returns at most the most recent exit record
        // for the package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void prepare() {
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
