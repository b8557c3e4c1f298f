/*
 * Wraps the intent as given; nothing here reads or changes it.
 */
package unnamed;

import android.content.Intent;

/** The activity a launch starts: the intent that names it. */
public final class LaunchTarget {
    public final Intent intent;

    public LaunchTarget(Intent intent) {
        this.intent = intent;
    }
}
