/*
 * Reports whether Android system tracing is currently enabled, by asking Trace.isEnabled.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSupport {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
