/*
 * The same steps as the API 29 setUp minus the two bar colour calls, built on
 * WindowAttributesApplier and using the same static helpers for layout and icon colours.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * From API 35 windows are always edge to edge and the bar colours are ignored, so only the contrast
 * scrims and the icon colours are set.
 */
public class EdgeStrategyApi35 extends WindowAttributesApplier {

    @Override
    public void setUp(BarStyleSpec statusBarStyle, BarStyleSpec navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        drawBehindSystemBars(window, view);
        window.setStatusBarContrastEnforced(false);
        // As on API 29, only a navigation style with nightMode 0 gets the system scrim.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
