/*
 * The base strategy. setUp lays the window out behind the system bars, makes both bar colours
 * transparent and picks light or dark icons from the dark flags. Subclasses override setUp or
 * apply for later SDK levels. The two static helpers branch at SDK 30: they use the window's flag
 * and WindowInsetsController from there on, and the view's system UI visibility flags below it.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Draws the window edge to edge, behind transparent system bars, on API 26 and 27. Each later
 * strategy extends the one before it.
 */
public class EdgeStrategy {

    /**
     * The dark flags tell whether the content behind each bar is dark; dark content gets light bar
     * icons.
     */
    public void setUp(BarStyleSpec statusBarStyle, BarStyleSpec navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // The layout flags are written first. On the older path setLightBars reads the flags back
        // and ORs into them, so the layout flags survive.
        drawBehindSystemBars(window, view);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Each dark flag is negated because the helper asks whether the bar is light, not whether
        // the content behind it is dark.
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }

    /**
     * Window attributes that depend on the SDK level; before API 28 there is no cutout mode to set.
     */
    public void apply(Window window) {
    }

    /**
     * The content is laid out under the status and navigation bars and reads their sizes from the
     * window insets.
     */
    public static void drawBehindSystemBars(Window window, View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            // With false the content is no longer fitted inside the bars and is laid out beneath
            // them.
            window.setDecorFitsSystemWindows(false);
        } else {
            int flags = view.getSystemUiVisibility();
            // The existing flags are kept and the three layout flags are added, so running this
            // twice changes nothing more.
            view.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Light bars have dark icons, for light content behind them.
     */
    public static void setLightBars(Window window, View view, boolean lightStatusBar, boolean lightNavigationBar) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            int statusAppearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            int navigationAppearance = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            // The mask limits each call to one appearance bit: passing the bit turns it on,
            // passing 0 turns it off, and the other bar is left alone.
            controller.setSystemBarsAppearance(lightStatusBar ? statusAppearance : 0, statusAppearance);
            controller.setSystemBarsAppearance(lightNavigationBar ? navigationAppearance : 0, navigationAppearance);
        } else {
            int flags = view.getSystemUiVisibility();
            // Each light flag is set or cleared on its own, and every other visibility flag is
            // kept.
            flags = lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            flags = lightNavigationBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            view.setSystemUiVisibility(flags);
        }
    }
}
