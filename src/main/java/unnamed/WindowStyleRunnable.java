/*
 * Applies bar styling to an activity's window when run. For the status bar and then the navigation
 * bar, each spec's detectDarkMode function decides from the decor view's resources whether the bar
 * is dark. Both specs, the window, the view and the two flags then go to the EdgeStrategy's setUp.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import land.vekha.MainActivity;

public final class WindowStyleRunnable implements Runnable {
    public final MainActivity activity;
    public final View decorView;
    public final EdgeStrategy styler;
    public final BarStyleSpec statusBarColor;
    public final BarStyleSpec navigationBarColor;

    public WindowStyleRunnable(EdgeStrategy styler, BarStyleSpec statusBarColor, BarStyleSpec navigationBarColor, MainActivity mainActivity, View view) {
        this.styler = styler;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
        this.activity = mainActivity;
        this.decorView = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        BarStyleSpec statusBarStyle = this.statusBarColor;
        View view = this.decorView;
        Resources resources = view.getResources();
        // Resources are read inside run, so the dark-mode decision follows the view's
        // configuration when the runnable executes, not when it was built.
        boolean statusBarDark = ((Boolean) statusBarStyle.detectDarkMode.transform(resources)).booleanValue();
        BarStyleSpec navigationBarStyle = this.navigationBarColor;
        Resources navigationResources = view.getResources();
        boolean navigationBarDark = ((Boolean) navigationBarStyle.detectDarkMode.transform(navigationResources)).booleanValue();
        this.styler.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
    }
}
