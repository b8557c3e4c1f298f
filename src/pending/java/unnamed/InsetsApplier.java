package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener listener;
    public SpanData lastInsets;

    public InsetsApplier(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        SpanData insetsCompat = SpanData.fromInsets(insets, view);
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsListener listener = this.listener;
        // Below API 30, unchanged insets still reach the listener, but they are not recorded and
        // trigger no extra requestApplyInsets.
        if (sdk < 30) {
            InsetsAnimationCompat.dispatchApplyWindowInsets(insets, this.view);
            if (insetsCompat.equals(this.lastInsets)) {
                return listener.onApplyWindowInsets(view, insetsCompat).toInsets();
            }
        }
        this.lastInsets = insetsCompat;
        SpanData dispatched = listener.onApplyWindowInsets(view, insetsCompat);
        if (sdk >= 30) {
            return dispatched.toInsets();
        }
        int none = KeyHelper.NONE;
        // Older APIs request one more insets pass after new insets. The next call sees equal
        // insets and stops there.
        view.requestApplyInsets();
        return dispatched.toInsets();
    }
}
