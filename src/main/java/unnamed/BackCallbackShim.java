/*
 * Adapts the platform's API 33 back callback, which has no animation: the one invocation a back
 * produces is passed on to target's cancel.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback of API 33, which has no back animation: a back arrives only as one
 * invocation, which completes the back of the input (kind 1: a BackCallbackController).
 */
public final class BackCallbackShim implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackShim(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a Cancellable, or the back throws ClassCastException here.
     */
    @Override
    public final void onBackInvoked() {
        ((Cancellable) this.target).cancel();
    }
}
