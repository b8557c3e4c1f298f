/*
 * A result contract for a batch of permission names. createIntent packs the names into an intent
 * under the request action, and getSynchronousResult answers at once when every name is granted
 * already. parseResult turns the names and grant codes returned in the intent into a map from name
 * to Boolean. RequestPermission reuses createRequestIntent and the extra keys. The maps are
 * LinkedHashMaps, so entries keep the order of the request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

/**
 * Asks for several permissions at once: the input is the String[] of permission names, the
 * output a Map from each name to whether it is granted (empty when the request was cut off).
 */
public final class RequestMultiplePermissions extends ResultContract {
    /** The intent action the activity's registry turns into Activity.requestPermissions. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public static Intent createRequestIntent(String[] permissions) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return createRequestIntent((String[]) input);
    }

    /** Permissions that are all granted already are answered without asking. */
    @Override
    public final ResultWrapper getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[]) input;
        LinkedHashMap granted = new LinkedHashMap();
        for (String permission : permissions) {
            // One ungranted permission makes the whole batch return null, meaning there is no
            // synchronous answer. An empty array yields an empty map at once.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            granted.put(permission, Boolean.TRUE);
        }
        return new ResultWrapper(granted);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        LinkedHashMap granted = new LinkedHashMap();
        // Anything but RESULT_OK (-1) means the request was interrupted: nothing was answered.
        if (resultCode != -1 || intent == null) {
            return granted;
        }
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || results == null) {
            return granted;
        }
        // Names and results are paired by index up to the shorter array, so three names with two
        // results give two entries.
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            // Any code other than PERMISSION_GRANTED (0), such as PERMISSION_DENIED (-1), maps to
            // false.
            granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}
