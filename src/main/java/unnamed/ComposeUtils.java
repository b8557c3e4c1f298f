package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Statics the screens call under this name. Other parts add theirs here.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * Whether the system would show the rationale for a permission the user refused: false also
     * when the user chose not to be asked again, which is when only the system settings can grant it.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
