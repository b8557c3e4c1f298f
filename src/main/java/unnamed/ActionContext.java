/*
 * Wraps the Android context that an action's callbacks run against.
 */
package unnamed;

import android.content.Context;

/**
 * Where an action runs: the context its callbacks are handed.
 */
public final class ActionContext {
    public final Context context;

    public ActionContext(Context context) {
        this.context = context;
    }
}
