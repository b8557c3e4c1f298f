package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.util.Collections;
import java.util.List;

/**
 * The window insets behind a CompatWindowInsets for platforms before API 30, which report one set
 * of insets, the system window insets, that the system bars make. The classes that extend it read
 * what later platforms report.
 */
public class InsetsImpl {
    /** The system UI visibility flags that hide the status bar or the navigation bar. */
    private static final int SYSTEM_BARS_HIDDEN = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    public final CompatWindowInsets host;
    /** The platform insets; null for insets made with nothing behind them. */
    public final WindowInsets insets;
    /** The insets of the root view the insets were taken with, or null. */
    public Insets rootInsets;
    /** The root view's system UI visibility flags. */
    public int systemUiState;

    public InsetsImpl(CompatWindowInsets host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    /** Whether two system UI states show and hide the same system bars. */
    public static boolean statesEqual(int state, int other) {
        return (state & SYSTEM_BARS_HIDDEN) == (other & SYSTEM_BARS_HIDDEN);
    }

    public Insets getInsets(int typeMask) {
        // Status bars, navigation bars and the caption bar are what the system window insets hold.
        if (this.insets == null || (typeMask & 7) == 0) {
            return Insets.NONE;
        }
        return Insets.of(this.insets.getSystemWindowInsetLeft(), this.insets.getSystemWindowInsetTop(), this.insets.getSystemWindowInsetRight(), this.insets.getSystemWindowInsetBottom());
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return getInsets(typeMask);
    }

    public boolean isVisible(int typeMask) {
        return !Insets.NONE.equals(getInsets(typeMask));
    }

    /** Takes in the insets and the system UI state of the root view the insets reach. */
    public void attachToView(View view) {
        WindowInsets root = view.getRootWindowInsets();
        this.rootInsets = root == null ? null : Insets.of(root.getSystemWindowInsetLeft(), root.getSystemWindowInsetTop(), root.getSystemWindowInsetRight(), root.getSystemWindowInsetBottom());
        this.systemUiState = view.getSystemUiVisibility();
    }

    /** Before API 28 there is no display cutout to consume. */
    public CompatWindowInsets consumeDisplayCutout() {
        return this.host;
    }

    /** Before API 28 the platform reports no display cutout. */
    public CutoutCompat getDisplayCutout() {
        return null;
    }

    /** The rectangles the insets of a single type bit cover, which the platform reports from API 35. */
    public List rects(int type) {
        if (this.insets == null || Build.VERSION.SDK_INT < 35) {
            return Collections.emptyList();
        }
        return this.insets.getBoundingRects(InsetsTypes.toPlatform(type));
    }

    /** As rects, whether or not the insets of the type are visible. */
    public List alternateRects(int type) {
        if (this.insets == null || Build.VERSION.SDK_INT < 35) {
            return Collections.emptyList();
        }
        return this.insets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatform(type));
    }
}
