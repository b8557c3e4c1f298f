/*
 * The single-permission form of the same contract. createIntent wraps the name in a one-element
 * array and reuses RequestMultiplePermissions' intent. getSynchronousResult answers true without
 * asking when the permission is held already, and parseResult reads only the grant codes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Asks for one permission: the input is its name, the output a Boolean, true when granted.
 */
public final class RequestPermission extends ResultContract {

    @Override
    public final Intent createIntent(Context context, Object input) {
        return RequestMultiplePermissions.createRequestIntent(new String[] {(String) input});
    }

    /** A permission granted already is answered without asking. */
    @Override
    public final ResultWrapper getSynchronousResult(Context context, Object input) {
        if (context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return new ResultWrapper(Boolean.TRUE);
        }
        return null;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // A result other than OK, a missing intent or a missing results array all count as denied.
        if (resultCode != -1 || intent == null) {
            return Boolean.FALSE;
        }
        int[] results = intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
        if (results == null) {
            return Boolean.FALSE;
        }
        // Any granted code in the array yields true; with one name requested, that code is the
        // permission's own result.
        for (int result : results) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
