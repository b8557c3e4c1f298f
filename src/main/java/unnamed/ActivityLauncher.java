/*
 * Defers an activity launch. The constructor captures the context, options, target and callback,
 * and each get() call casts the context to an Activity, passes everything to ActivityStarter.start
 * and returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;

public final class ActivityLauncher implements Supplier {
    /**
     * Only chooses a branch in get(); no branch reads it further.
     */
    public final int kind;
    public final Context context;
    public final LaunchOptions options;
    public final LaunchTarget target;
    public final LaunchCallback callback;

    public ActivityLauncher(Context context, LaunchOptions options, LaunchTarget target, LaunchCallback callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.options = options;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LaunchCallback callback = this.callback;
        LaunchTarget target = this.target;
        LaunchOptions options = this.options;
        Context context = this.context;
        // Every kind performs the same launch.
        switch (kind) {
            case 0: {
                // getClass() throws NullPointerException on a null context. The cast then throws
                // ClassCastException if the context is not an Activity.
                context.getClass();
                ActivityStarter.start((Activity) context, options, target, callback);
                return unit;
            }
            case 1: {
                context.getClass();
                ActivityStarter.start((Activity) context, options, target, callback);
                return unit;
            }
            default: {
                context.getClass();
                ActivityStarter.start((Activity) context, options, target, callback);
                return unit;
            }
        }
    }
}
