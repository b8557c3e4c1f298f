package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Insets view that forwards each type query to the platform WindowInsets after converting the
 * compat type mask.
 */
public class WindowInsetsApi30Compat extends WindowInsetsHolder {
    /**
     * A shared instance built from the platform's CONSUMED insets, with no view attached.
     */
    public static final CompatWindowInsets CONSUMED_INSETS = CompatWindowInsets.fromPlatform(WindowInsets.CONSUMED, null);

    public WindowInsetsApi30Compat(CompatWindowInsets insetsState, WindowInsets windowInsets) {
        super(insetsState, windowInsets);
    }

    @Override
    public Insets getInsets(int i) {
        return Insets.toCompatInsets(this.insets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int i) {
        return Insets.toCompatInsets(this.insets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.insets.isVisible(InsetsTypes.toPlatform(i));
    }

    /**
     * Left empty on purpose: nothing here is bound to a view.
     */
    @Override
    public void attachToView(View view) {
    }
}
