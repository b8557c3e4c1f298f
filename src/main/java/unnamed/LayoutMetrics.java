/*
 * Reads the current Configuration through the composer's locals and derives the side panel's width
 * from the screen width.
 */
package unnamed;

import android.content.res.Configuration;

/**
 * Sizes of the screen's layout that follow the window. sideWidth: the width of the side panel
 * that stands beside the map in landscape, in dp: a third of the screen's width, at least 280 and
 * at most 400.
 */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    public static float sideWidth(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(ConfigurationLocals.CONFIGURATION);
        // Example: 1200 dp gives 400; 900 gives 300; 600 gives 200, which is raised to 280; 1500
        // gives 500, which is cut to 400.
        return Math.max(280.0f, Math.min(400.0f, configuration.screenWidthDp / 3.0f));
    }

    /** sideWidth under the name the session map reads it by. */
    public static float sideInset(Composer composer) {
        return sideWidth(composer);
    }
}
