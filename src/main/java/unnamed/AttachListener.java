/*
 * Listens to a view's insets through three routes and publishes them to an InsetsHolder.
 * onApplyWindowInsets records each new set of insets and publishes it right away unless an
 * animation is prepared or running. While one runs, onProgress publishes every frame together with
 * the mask of animated types, and onEnd publishes the last recorded insets. On API 30, a posted
 * run publishes insets whose animation was prepared but never started. Attaching asks the view to
 * apply its insets again, so the holder fills in right away.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Feeds a view's window insets into an InsetsHolder. While an insets animation (the keyboard
 * sliding in) runs, the holder follows the animation's progress, and the final insets are
 * published when it ends.
 */
public final class AttachListener extends WindowInsetsAnimationCompat.Callback implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHolder holder;
    /** An animation is prepared but has not started. */
    public boolean hasInsets;
    /**
     * True from onPrepare until onEnd (or the API 30 fallback in run), so insets applied meanwhile
     * are not published twice.
     */
    public boolean animating;
    /** The insets last applied, published when the animation ends. */
    public WindowInsetsCompat current;

    public AttachListener(InsetsHolder holder) {
        // With CONTINUE_ON_SUBTREE, the animation callbacks also go on to the view's children.
        super(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.holder = holder;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        this.hasInsets = true;
        this.animating = true;
        super.onPrepare(animation);
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        // Once the animation has started, onEnd will publish the insets, so the posted fallback no
        // longer needs to act.
        this.hasInsets = false;
        return super.onStart(animation, bounds);
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        // The type masks of all running animations are OR-ed together, so the holder knows which
        // insets are mid-animation.
        int animatedTypes = 0;
        for (Object animation : runningAnimations) {
            animatedTypes |= ((WindowInsetsAnimationCompat) animation).getTypeMask();
        }
        this.holder.update(insets, animatedTypes);
        // When the holder consumes insets, the children see CONSUMED instead of the insets.
        return this.holder.consumes ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        this.hasInsets = false;
        this.animating = false;
        WindowInsetsCompat insets = this.current;
        // A zero-length animation publishes nothing here. Leaving current null afterwards keeps
        // stale insets from being published later.
        if (animation.getDurationMillis() != 0L && insets != null) {
            this.holder.update(insets, 0);
        }
        this.current = null;
        super.onEnd(animation);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.current = insets;
        if (this.hasInsets) {
            // On API 30 an animation may be prepared but never started; the posted check then
            // publishes the insets.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animating) {
            this.holder.update(insets, 0);
        }
        return this.holder.consumes ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public final void run() {
        // This only acts if no animation has started since the post. Otherwise onStart has cleared
        // hasInsets, and onEnd publishes.
        if (this.hasInsets) {
            this.hasInsets = false;
            this.animating = false;
            WindowInsetsCompat insets = this.current;
            if (insets != null) {
                this.holder.update(insets, 0);
                this.current = null;
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Insets may have been applied before the listener saw them, so attaching asks the view
        // for a fresh dispatch.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Nothing to undo: the holder keeps the insets last applied until the view is back.
    }
}
