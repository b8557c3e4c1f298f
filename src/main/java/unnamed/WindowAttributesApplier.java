/*
 * Replaces the base strategy's apply by passing the window's attributes to
 * WindowLayoutUtils.useAlwaysCutout.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends EdgeStrategyApi29 {

    @Override
    public void apply(Window window) {
        WindowLayoutUtils.useAlwaysCutout(window.getAttributes());
    }
}
