/*
 * A single shared instance reads the density from the context's current window metrics through the
 * window manager on every call, caching nothing.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * The density provider of SDK 34 and later: the density of the context's current window metrics.
 */
public final class DensityProviders implements DensityProvider {
    public static final DensityProviders PLATFORM = new DensityProviders();

    /**
     * Private, so PLATFORM is the only instance.
     */
    private DensityProviders() {
    }

    @Override
    public float getDensity(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
