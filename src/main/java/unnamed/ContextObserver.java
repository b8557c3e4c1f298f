/*
 * Registers a navigator under the "activity" name whose only member is the context passed in; it
 * adds no destinations or navigation steps of its own.
 */
package unnamed;

import android.content.Context;

/**
 * The navigator of activity destinations, registered by every controller. The app's graph has no
 * such destination, so it only keeps the context it would start them from.
 */
@NavigatorName("activity")
public final class ContextObserver extends Navigator {
    public final Context context;

    public ContextObserver(Context context) {
        this.context = context;
    }
}
