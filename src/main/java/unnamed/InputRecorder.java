/*
 * Pairs the display density with the configuration's font scale, both read from the context's
 * resources at the moment of the call.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** The density of a context's resources. */
public final class InputRecorder {
    private InputRecorder() {
    }

    public static DensityScale densityOf(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DensityScale(metrics.density, context.getResources().getConfiguration().fontScale);
    }
}
