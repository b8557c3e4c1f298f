/*
 * Forwards platform window insets to an AndroidX listener, converting them to WindowInsetsCompat
 * and back.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener listener;
    /**
     * The insets from the previous full pass; they are compared only on API levels below 30.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsApplier(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
        int sdk = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener listener = this.listener;
        if (sdk < 30) {
            InsetsAnimationCompat.dispatchApplyWindowInsets(insets, this.view);
            // Below API 30, unchanged insets go straight to the listener without being stored or
            // triggering another pass, so the requestApplyInsets call below does not repeat for
            // the same insets.
            if (insetsCompat.equals(this.lastInsets)) {
                return listener.onApplyWindowInsets(view, insetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        WindowInsetsCompat dispatched = listener.onApplyWindowInsets(view, insetsCompat);
        if (sdk >= 30) {
            return dispatched.toWindowInsets();
        }
        int none = KeyHelper.NONE;
        // Below API 30, each new set of insets triggers a fresh apply pass on the view.
        view.requestApplyInsets();
        return dispatched.toWindowInsets();
    }
}
