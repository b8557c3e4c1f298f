/*
 * Answers inset queries through the old per-side getters by mapping type bits onto them. getInsets
 * reads the system window insets and getInsetsIgnoringVisibility reads the stable ones. Both go
 * through insetsOf, which merges the sides of every requested type with Insets.max, and isVisible
 * reuses it too.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;

/**
 * Window insets over the platform's WindowInsets read through its system window and stable
 * getters (the level below API 30): status bars at the top, navigation bars on the other sides,
 * the display cutout's safe insets. attachToView keeps the root view's system window insets
 * (rootInsets) and its system UI visibility (systemUiState).
 */
public class InsetsImpl extends InsetsSide {
    /** The system UI flags that hide the status and navigation bars. */
    public static final int SYSTEM_BAR_VISIBILITY_MASK = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

    public final WindowInsets insets;
    public Insets rootInsets;
    public int systemUiState;

    public InsetsImpl(InsetsCompat host, WindowInsets insets) {
        super(host);
        this.insets = insets;
    }

    /** Whether two system UI visibilities hide the same system bars. */
    public static boolean statesEqual(int first, int second) {
        // Only the hide-navigation and fullscreen bits count, so two states that differ in other
        // flags, such as a light status bar flag, compare equal.
        return (first & SYSTEM_BAR_VISIBILITY_MASK) == (second & SYSTEM_BAR_VISIBILITY_MASK);
    }

    @Override
    public Insets getInsets(int typeMask) {
        return insetsOf(typeMask, false);
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return insetsOf(typeMask, true);
    }

    /** A type with room for its bars is visible; the others (keyboard, gestures, cutout) count as shown. */
    @Override
    public boolean isVisible(int typeMask) {
        for (int type = 1; type <= 4; type <<= 1) {
            // Only bits 1, 2 and 4 are tested. A bar type counts as hidden when its visible insets
            // are all zero; for example, a status-bar mask with a system window top of 0 is
            // hidden.
            if ((typeMask & type) != 0 && insetsOf(type, false).equals(Insets.NONE)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void attachToView(View view) {
        WindowInsets root = view.getRootWindowInsets();
        // getRootWindowInsets is null while the view is not attached to a window, which leaves
        // rootInsets empty rather than null.
        this.rootInsets = root == null ? Insets.NONE
                : Insets.of(root.getSystemWindowInsetLeft(), root.getSystemWindowInsetTop(), root.getSystemWindowInsetRight(), root.getSystemWindowInsetBottom());
        this.systemUiState = view.getWindowSystemUiVisibility();
    }

    /** The largest insets of the types in the mask; stable ones keep the bars' room while they are hidden. */
    private Insets insetsOf(int typeMask, boolean ignoringVisibility) {
        Insets result = Insets.NONE;
        WindowInsets platform = this.insets;
        if (platform == null) {
            return result;
        }
        // Each side is read once from the chosen getter set, so all the type branches below share
        // the same four numbers.
        int left = ignoringVisibility ? platform.getStableInsetLeft() : platform.getSystemWindowInsetLeft();
        int top = ignoringVisibility ? platform.getStableInsetTop() : platform.getSystemWindowInsetTop();
        int right = ignoringVisibility ? platform.getStableInsetRight() : platform.getSystemWindowInsetRight();
        int bottom = ignoringVisibility ? platform.getStableInsetBottom() : platform.getSystemWindowInsetBottom();
        if ((typeMask & 1) != 0) {
            result = Insets.max(result, Insets.of(0, top, 0, 0));
        }
        if ((typeMask & 2) != 0) {
            result = Insets.max(result, Insets.of(left, 0, right, bottom));
        }
        // Keyboard: its bottom counts only past the stable bottom. With a stable bottom of 126 and
        // a system window bottom of 900, the keyboard gives 900. When ignoring visibility both
        // values are 126, so the keyboard never adds insets there.
        if ((typeMask & 8) != 0 && bottom > platform.getStableInsetBottom()) {
            result = Insets.max(result, Insets.of(0, 0, 0, bottom));
        }
        if ((typeMask & 64) != 0) {
            result = Insets.max(result, Insets.of(left, top, right, bottom));
        }
        // The version check comes first because getDisplayCutout does not exist on the platform
        // below API 28.
        if ((typeMask & 128) != 0 && Build.VERSION.SDK_INT >= 28 && platform.getDisplayCutout() != null) {
            android.view.DisplayCutout cutout = platform.getDisplayCutout();
            result = Insets.max(result, Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()));
        }
        return result;
    }
}
