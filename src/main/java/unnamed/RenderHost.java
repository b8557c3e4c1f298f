/*
 * Holds the rendering state for one window. The configuration is wrapped in mutable snapshot
 * state, so readers see each replacement. The caches and the focus info are created once, together
 * with the host.
 */
package unnamed;

import android.content.res.Configuration;

/**
 * What a composition host keeps for its window: the current configuration as state, the caches
 * of vector images and resolved resource values, and the window's focus (WindowCallbackHandler
 * keeps them up to date).
 */
public final class RenderHost {
    public final MutableState configuration;
    public final VectorCache memoryCache = new VectorCache();
    public final ResourceCache resourceCache = new ResourceCache();
    public final WindowFocus windowInfo = new WindowFocus();

    public RenderHost(Configuration configuration) {
        // The constructor also stores a copy, so the state never shares the caller's Configuration
        // object.
        this.configuration = SnapshotMutableState.mutableStateOf(new Configuration(configuration));
    }

    /** A copy is kept: the platform reuses the object it hands over. */
    public final void updateConfiguration(Configuration configuration) {
        this.configuration.setValue(new Configuration(configuration));
    }
}
