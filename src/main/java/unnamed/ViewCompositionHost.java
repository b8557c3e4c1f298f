/*
 * Creates and disposes graphics-layer compositions for one host view. It registers component
 * callbacks on the application context once the view is attached, and picks a layer implementation
 * by API level. When the older layer strategy is unavailable or has failed, it falls back to a
 * container view that is added lazily. Creation and disposal share one lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import land.vekha.R;

public final class ViewCompositionHost implements CompositionHost {
    public final OutOfFrameExecutorProvider view;
    public final Object lock;
    public final HostComponentCallbacks componentCallbacks;
    /**
     * Guards against registering componentCallbacks twice with the application context.
     */
    public boolean registered;
    public ForegroundStateHolder defaultContext;
    public LayerContainerView compositionContext;
    /**
     * Static, so a single failure of the view-layer strategy turns it off for every host in the
     * process.
     */
    public static boolean legacyStrategyAllowed = true;

    public ViewCompositionHost(OutOfFrameExecutorProvider view) {
        this.view = view;
        this.lock = new Object();
        this.componentCallbacks = new HostComponentCallbacks(this);
        if (view.isAttachedToWindow()) {
            Context ctx = view.getContext();
            if (!this.registered) {
                ctx.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.registered = true;
            }
        }
        // Later attach changes are handed to an AttachStateListener for this host.
        view.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public final void disposeComposition(LayerModel composition) {
        synchronized (this.lock) {
            // disposed is checked and set under the lock, so through this host each composition is
            // disposed at most once, however often this is called.
            if (!composition.disposed) {
                composition.disposed = true;
                composition.dispose();
            }
        }
    }

    @Override
    public final ForegroundStateHolder getCompositionContext() {
        ForegroundStateHolder holder = this.defaultContext;
        // Created lazily on the first request and reused afterwards; this getter takes no lock.
        if (holder == null) {
            holder = new ForegroundStateHolder(3, false);
            this.defaultContext = holder;
        }
        return holder;
    }

    @Override
    public final LayerModel createComposition() {
        LayerModel composition;
        synchronized (this.lock) {
            View view = this.view;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                view.getUniqueDrawingId();
            }
            GraphicsLayer layer;
            // API 29 and above always use Api29GraphicsLayer. Below that, the view-layer strategy
            // is tried until it throws once, and after that every call goes straight to the
            // fallback container.
            if (sdk >= 29) {
                layer = new Api29GraphicsLayer();
            } else if (legacyStrategyAllowed) {
                try {
                    layer = new ViewLayerGraphicsLayer(this.view, new LayerCanvasHelper(), new CanvasDrawScope());
                } catch (Throwable t) {
                    legacyStrategyAllowed = false;
                    layer = new FallbackGraphicsLayer(ensureGraphicsLayer(this.view));
                }
            } else {
                layer = new FallbackGraphicsLayer(ensureGraphicsLayer(this.view));
            }
            composition = new LayerModel(layer);
        }
        return composition;
    }

    /**
     * Returns the single container view, creating it on the first call. It does not clip its
     * children or padding, is tagged to be hidden from the layout inspector, and is appended as
     * the host's last child.
     */
    public final LayerHost ensureGraphicsLayer(OutOfFrameExecutorProvider host) {
        LayerContainerView container = this.compositionContext;
        if (container == null) {
            Context ctx = host.getContext();
            LayerContainerView newContainer = new LayerContainerView(ctx);
            newContainer.setClipChildren(false);
            newContainer.setClipToPadding(false);
            newContainer.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            host.addView(newContainer, -1);
            this.compositionContext = newContainer;
            return newContainer;
        }
        return container;
    }
}
