/*
 * Declares a single lookup from a context to its pixels-per-dp scale; implementations choose where
 * the value is read from.
 */
package unnamed;

import android.content.Context;

/**
 * How many pixels a dp covers for a context: from the display metrics before SDK 34, from the
 * window's metrics from SDK 34 on (SdkAwareSetup picks one).
 */
public interface DensityProvider {
    float getDensity(Context context);
}
