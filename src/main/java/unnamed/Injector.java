/*
 * Hooks lifecycle reporting into an activity by API level, and dispatch forwards an event to the
 * activity's lifecycle when the activity owns one, ignoring it otherwise.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

/**
 * Makes an activity's lifecycle follow the activity. From API 29 the activity reports its own
 * callbacks; before that a headless fragment, which the framework moves along with the activity,
 * reports them.
 */
public final class Injector {
    public static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    public static void inject(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new LifecycleReportCallbacks());
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        // The tag check keeps repeated calls from adding a second fragment.
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new LifecycleReportFragment(), REPORT_FRAGMENT_TAG).commit();
            // Runs the commit now, so the fragment is attached before this returns and a second
            // call finds it by its tag.
            manager.executePendingTransactions();
        }
    }

    public static void dispatch(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().handleLifecycleEvent(event);
        }
    }
}
