/*
 * Routes window insets for a view through listeners kept as view tags. setInsetsCallback wraps the
 * given callback in an InsetsApplier and installs it as the view's insets listener.
 * dispatchApplyWindowInsets calls whatever listener is stored under the animation-callback tag,
 * and does nothing if none is stored.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;

import land.vekha.R;

public abstract class InsetsAnimationCompat {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setInsetsCallback(View view, OnApplyWindowInsetsListener insetsCallback) {
        InsetsApplier compatInsetsListener;
        if (insetsCallback != null) {
            compatInsetsListener = new InsetsApplier(view, insetsCallback);
        } else {
            compatInsetsListener = null;
        }
        // Below API 30 the wrapper, or null when the callback is cleared, is also stored under its
        // own tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, compatInsetsListener);
        }
        // While the compat-dispatch tag is set, the view's installed listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (compatInsetsListener != null) {
            view.setOnApplyWindowInsetsListener(compatInsetsListener);
        } else {
            // Clearing the callback restores the listener stored under the animation-callback tag,
            // which may itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
