/*
 * Injects dependencies into every activity as soon as it is created, after a null check on the
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        activity.getClass();
        Injector.inject(activity);
    }
}
