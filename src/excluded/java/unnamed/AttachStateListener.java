package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Remainder of AttachStateListener: kind 0, the component-callback registration of a
 * ViewCompositionHost, which nothing creates (no new ViewCompositionHost anywhere).
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ViewCompositionHost viewCompositionHost = (ViewCompositionHost) this.target;
                Context context = view.getContext();
                // The registered flag keeps repeated attaches from registering twice. Register and
                // unregister both use the application context, so they reach the same object.
                if (!viewCompositionHost.registered) {
                    context.getApplicationContext().registerComponentCallbacks(viewCompositionHost.componentCallbacks);
                    viewCompositionHost.registered = true;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ViewCompositionHost viewCompositionHost = (ViewCompositionHost) this.target;
                Context context = view.getContext();
                if (viewCompositionHost.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(viewCompositionHost.componentCallbacks);
                    viewCompositionHost.registered = false;
                }
                ForegroundStateHolder foregroundStateHolder = viewCompositionHost.defaultContext;
                if (foregroundStateHolder != null) {
                    // The handle is released and the target cleared under the holder's lock.
                    synchronized (foregroundStateHolder) {
                        PendingHandle pendingHandle = (PendingHandle) foregroundStateHolder.handle;
                        if (pendingHandle != null) {
                            pendingHandle.release();
                        }
                        foregroundStateHolder.target = null;
                    }
                }
                // Cleared after release, so the next attach starts without the old holder.
                viewCompositionHost.defaultContext = null;
                return;
        }
    }
}
