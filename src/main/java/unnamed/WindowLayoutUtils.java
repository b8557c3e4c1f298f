/*
 * Static setters that each overwrite layoutInDisplayCutoutMode on the LayoutParams passed in;
 * nothing else on the object changes. Callers choose between them by API level, since each
 * constant exists only from the level its own comment names.
 */
package unnamed;

import android.view.WindowManager;

/**
 * Display-cutout modes of a window: content may extend into the cutout area.
 */
public final class WindowLayoutUtils {

    /** From API 28: content may use the cutout on the short edges of the screen. */
    public static void useShortEdgesCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /** From API 30: content may use the cutout on every edge. */
    public static void useAlwaysCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
