/*
 * Forwards a context's permission check to ContextCompat and returns its granted or denied code
 * unchanged, with nothing to instantiate.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks of a context, through the library's ContextCompat.
 */
public final class ContextChecks {
    private ContextChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
