/*
 * Sends an activity's lifecycle to Injector.dispatch as LifecycleEvents through the platform's pre
 * and post activity callbacks, which Application.ActivityLifecycleCallbacks offers from API 29.
 * Create, start and resume go out from the post callbacks, after the activity's own method has
 * returned. Pause, stop and destroy go out from the pre callbacks, before it runs. Each method
 * only dispatches, so the object holds no state of its own and one instance can serve every
 * activity it is told about.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Upward events are sent after the activity's own callback and downward ones before it, so the
 * lifecycle's observers always run while the activity is in the state they are told about.
 */
public final class LifecycleReportCallbacks extends ActivityLifecycleAdapter {

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        Injector.dispatch(activity, LifecycleEvent.ON_CREATE);
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        Injector.dispatch(activity, LifecycleEvent.ON_START);
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Injector.dispatch(activity, LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        Injector.dispatch(activity, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        Injector.dispatch(activity, LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        Injector.dispatch(activity, LifecycleEvent.ON_DESTROY);
    }
}
