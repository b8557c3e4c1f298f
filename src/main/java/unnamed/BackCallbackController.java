/*
 * Registers an Android back callback on a dispatcher when enabled and unregisters it when
 * disabled. isEnabled tracks whether the callback is registered, so each real change calls the
 * dispatcher once.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackController extends Cancellable {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean isEnabled;
    public final int priority;

    public BackCallbackController(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets a BackCallbackShim; every other level gets a ModernBackCallback, both
        // bound to this controller.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallbackShim(1, this) : new ModernBackCallback(this);
    }

    @Override
    public final void onAddedChanged(boolean enabled) {
        // Only a change from unregistered to enabled, or from registered to disabled, reaches the
        // dispatcher; repeating the current state does nothing.
        if (enabled && !this.isEnabled) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.isEnabled = true;
        } else if (enabled || !this.isEnabled) {
        } else {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.isEnabled = false;
        }
    }
}
