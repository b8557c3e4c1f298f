/*
 * Adds to the base strategy an apply that passes the window's current attributes to
 * WindowLayoutUtils.useShortEdgesCutout; setUp is inherited unchanged.
 */
package unnamed;

import android.view.Window;

/**
 * From API 28 the content may also extend into the display cutout on the short edges.
 */
public class EdgeStrategyApi28 extends EdgeStrategy {

    @Override
    public void apply(Window window) {
        WindowLayoutUtils.useShortEdgesCutout(window.getAttributes());
    }
}
