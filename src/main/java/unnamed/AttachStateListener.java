/*
 * Attach-state listener whose behaviour is chosen by kind. Kind 0 registers a
 * ViewCompositionHost's component callbacks with the application context on attach, and on detach
 * unregisters them and releases its foreground state. Kind 1 disposes a ComposeHostView's
 * composition on detach unless an ancestor is tagged as a pooling container. Any other kind
 * removes itself and cancels a Job on detach. Attach does nothing for kinds other than 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

import land.vekha.R;
import kotlinx.coroutines.Job;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks and the type target is cast to; a target of another
     * type causes a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreAttached(View view) {
    }

    private final void ignoreDetached(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ViewCompositionHost viewCompositionHost = (ViewCompositionHost) this.target;
                Context context = view.getContext();
                // The registered flag keeps repeated attaches from registering the same callbacks
                // twice.
                if (!viewCompositionHost.registered) {
                    context.getApplicationContext().registerComponentCallbacks(viewCompositionHost.componentCallbacks);
                    viewCompositionHost.registered = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ViewCompositionHost viewCompositionHost = (ViewCompositionHost) this.target;
                Context context = view.getContext();
                // Unregisters only if registered, so a detach without a prior attach is harmless
                // here.
                if (viewCompositionHost.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(viewCompositionHost.componentCallbacks);
                    viewCompositionHost.registered = false;
                }
                ForegroundStateHolder foregroundStateHolder = viewCompositionHost.defaultContext;
                if (foregroundStateHolder != null) {
                    // The holder is locked while its handle is released and its target cleared.
                    synchronized (foregroundStateHolder) {
                        PendingHandle pendingHandle = (PendingHandle) foregroundStateHolder.handle;
                        if (pendingHandle != null) {
                            pendingHandle.release();
                        }
                        foregroundStateHolder.target = null;
                    }
                }
                // Dropped after release so the next attach does not reuse released state.
                viewCompositionHost.defaultContext = null;
                return;
            case 1:
                ComposeHostView hostView = (ComposeHostView) this.target;
                // Keep the composition while any ancestor is marked as a pooling container.
                Iterator it = SequencesKt.generateSequence(hostView.getParent(), ViewLambdas.PARENT).iterator();
                while (it.hasNext()) {
                    ViewParent parent = (ViewParent) it.next();
                    if (parent instanceof View) {
                        View view3 = (View) parent;
                        view3.getClass();
                        Object tag = view3.getTag(R.id.is_pooling_container_tag);
                        // A missing or non-Boolean tag counts as false, so only an explicit true
                        // keeps the composition.
                        Boolean pooling = tag instanceof Boolean ? (Boolean) tag : null;
                        if (pooling != null ? pooling.booleanValue() : false) {
                            return;
                        }
                    }
                }
                hostView.disposeComposition();
                return;
            default:
                // Removes itself first, so the Job is cancelled on the first detach only.
                view.removeOnAttachStateChangeListener(this);
                ((Job) this.target).cancel(null);
                return;
        }
    }
}
