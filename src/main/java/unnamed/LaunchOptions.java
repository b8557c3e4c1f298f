/*
 * Wraps the options Bundle as given; nothing here reads or copies its contents.
 */
package unnamed;

import android.os.Bundle;

/** How the activity is started: the platform's activity options (animations, launch bounds), or none. */
public final class LaunchOptions {
    public final Bundle options;

    public LaunchOptions(Bundle options) {
        this.options = options;
    }
}
