/*
 * A named handle on the settings file: it adds nothing to SessionRepository and passes the context
 * straight to it, so it behaves just as a SessionRepository built with that context.
 */
package unnamed;

import android.content.Context;

/**
 * The app's settings file "settings", as the settings screen writes it: the heading and marker
 * switches (prefer_displacement_course, average_before_marker_form). The location service's
 * heading tracker reads the same file. The recording settings' setters (SwitchInvoker) take it as
 * the SessionRepository of that file.
 */
public final class ServiceCallbacks extends SessionRepository {
    public ServiceCallbacks(Context context) {
        super(context);
    }
}
