/*
 * Releases the graphics resources that a host's default context shares among its layers when the
 * platform asks the app to trim memory at background level or worse. onTrimMemory returns early
 * for lighter levels; for heavier ones it releases the holder's pending handle and drops its
 * target, while configuration changes and the low-memory call do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Memory callbacks of a view's graphics context. Once the app is in the background the platform
 * frees its graphics resources, so the context releases the resources its layers share; they are
 * made again when a layer next needs them.
 */
public final class HostComponentCallbacks implements ComponentCallbacks2 {
    public final ViewCompositionHost host;

    public HostComponentCallbacks(ViewCompositionHost host) {
        this.host = host;
    }

    @Override
    public final void onTrimMemory(int level) {
        // Levels below TRIM_MEMORY_BACKGROUND, such as TRIM_MEMORY_UI_HIDDEN or the running
        // levels, leave the resources in place.
        if (level < ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            return;
        }
        ForegroundStateHolder holder = this.host.defaultContext;
        if (holder != null) {
            // The release and the clearing of target run as one step under the holder's lock.
            synchronized (holder) {
                PendingHandle handle = (PendingHandle) holder.handle;
                if (handle != null) {
                    handle.release();
                }
                holder.target = null;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The layers do not depend on the configuration.
    }

    @Override
    public final void onLowMemory() {
        // Handled by onTrimMemory, which the platform calls with a level at least as severe.
    }
}
