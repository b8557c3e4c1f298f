/*
 * Has a single method; implementations return a ViewportMetrics for the given context and density
 * provider.
 */
package unnamed;

import android.content.Context;

/** Works out the metrics of a context's window, the density through the provider. */
public interface ViewportBounds {
    ViewportMetrics computeViewport(Context context, DensityProvider density);
}
