package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import land.vekha.MainActivity;

/**
 * Applies bar styles to the activity window, reading dark-mode choices from the decor view
 * resources when run.
 */
public final class WindowStyleRunnable implements Runnable {
    public final MainActivity activity;
    public final View decorView;
    public final j80 styler;
    public final jy2 statusBarColor;
    public final jy2 navigationBarColor;

    public WindowStyleRunnable(j80 styler, jy2 statusBarColor, jy2 navigationBarColor, MainActivity mainActivity, View view) {
        this.styler = styler;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
        this.activity = mainActivity;
        this.decorView = view;
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        jy2 statusBarStyle = this.statusBarColor;
        View view = this.decorView;
        Resources resources = view.getResources();
        // Each bar's dark flag is computed from its own style using current resources.
        boolean statusBarDark = ((Boolean) statusBarStyle.b.g(resources)).booleanValue();
        jy2 navigationBarStyle = this.navigationBarColor;
        Resources navigationResources = view.getResources();
        boolean navigationBarDark = ((Boolean) navigationBarStyle.b.g(navigationResources)).booleanValue();
        this.styler.b(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
    }
}
