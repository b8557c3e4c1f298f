/*
 * Repeats the base setUp in full rather than calling it, and adds the two contrast calls between
 * the bar colours and the icon flags. The status bar's contrast is always off. The navigation
 * bar's contrast depends on its style's nightMode.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * From API 29 the system may draw its own scrim behind the bars; the status bar never gets one,
 * the navigation bar only when its style follows the system night mode.
 */
public class EdgeStrategyApi29 extends EdgeStrategyApi28 {

    @Override
    public void setUp(BarStyleSpec statusBarStyle, BarStyleSpec navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        drawBehindSystemBars(window, view);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        // Only nightMode 0 turns the navigation scrim on; any other value turns it off.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
