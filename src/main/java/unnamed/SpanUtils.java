/*
 * One call onto the builder's setInsets; the types must already be platform bits, such as
 * SpanMath.toOffset returns.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Sets insets of the platform's types on a platform insets builder.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static void setSpan(WindowInsets.Builder builder, int platformTypes, Insets insets) {
        builder.setInsets(platformTypes, insets);
    }
}
