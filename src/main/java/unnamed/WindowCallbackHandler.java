/*
 * Forwards window and system callbacks to the owning RenderHost. Configuration changes go to
 * updateConfiguration, memory warnings empty both caches, and focus changes are written into the
 * window info state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbackHandler implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final RenderHost owner;

    public WindowCallbackHandler(RenderHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        RenderHost host = this.owner;
        host.memoryCache.entries.clear();
        ResourceCache cache = host.resourceCache;
        // The resource store is cleared while holding the cache's monitor, but the memory cache is
        // cleared without a lock.
        synchronized (cache) {
            cache.store.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level clears both caches, the same as onLowMemory.
        RenderHost host = this.owner;
        host.memoryCache.entries.clear();
        ResourceCache cache = host.resourceCache;
        synchronized (cache) {
            cache.store.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.windowInfo.focused.setValue(Boolean.valueOf(hasFocus));
    }
}
