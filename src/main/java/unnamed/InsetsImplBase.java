package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * The window insets from API 21, where the platform also reports the stable insets: the insets the
 * system bars take when they show, whether or not they show now.
 */
public class InsetsImplBase extends InsetsImpl {
    public InsetsImplBase(CompatWindowInsets host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        if (this.insets == null || (typeMask & 7) == 0) {
            return super.getInsetsIgnoringVisibility(typeMask);
        }
        return Insets.of(this.insets.getStableInsetLeft(), this.insets.getStableInsetTop(), this.insets.getStableInsetRight(), this.insets.getStableInsetBottom());
    }
}
