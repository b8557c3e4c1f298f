/*
 * Sets the system bar icons for a screen through a disposable effect keyed on the view and light.
 * On start, transform records whether the status and navigation icons were light and then applies
 * light to both; dispose writes the recorded values back. Both find the window by unwrapping the
 * view's context to its Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import kotlin.Unit;

/**
 * The system bars of a screen laid over a map (the session map): while the screen shows, the bars'
 * icons are dark when light is set (for the light map behind them); when it leaves, the bars are
 * as they were.
 */
public final class SbiHelpers implements Transform, DisposeHandle {
    public final View view;
    public final boolean light;
    public boolean lightStatusBefore;
    public boolean lightNavigationBefore;

    public SbiHelpers(View view, boolean light) {
        this.view = view;
        this.light = light;
    }

    public static void configureSystemBars(boolean light, Composer composer, int changed) {
        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
        // A new effect runs only when view or light changes. The old one is disposed first, so the
        // new one records the appearance that was just restored.
        Effects.disposableEffect(new Object[]{view, Boolean.valueOf(light)}, new SbiHelpers(view, light), composer);
    }

    @Override
    public Object transform(Object scope) {
        Window window = windowOf(this.view.getContext());
        if (window == null) {
            // Without a window nothing is recorded or changed, but the handle is still returned;
            // dispose then finds no window for the same view and does nothing.
            return this;
        }
        // API 30 and above read the insets controller's appearance flags; older versions read the
        // view's system UI flags.
        if (Build.VERSION.SDK_INT >= 30) {
            int appearance = window.getInsetsController().getSystemBarsAppearance();
            this.lightStatusBefore = (appearance & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
            this.lightNavigationBefore = (appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
        } else {
            int flags = this.view.getSystemUiVisibility();
            this.lightStatusBefore = (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
            this.lightNavigationBefore = (flags & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0;
        }
        EdgeStrategy.setLightBars(window, this.view, this.light, this.light);
        return this;
    }

    @Override
    public void dispose() {
        Window window = windowOf(this.view.getContext());
        if (window != null) {
            EdgeStrategy.setLightBars(window, this.view, this.lightStatusBefore, this.lightNavigationBefore);
        }
    }

    private static Window windowOf(Context context) {
        while (context instanceof ContextWrapper) {
            // An Activity is itself a ContextWrapper, so it must be checked before unwrapping. An
            // application or plain context ends the loop with null.
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
