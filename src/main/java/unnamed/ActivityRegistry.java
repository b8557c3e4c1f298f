/*
 * Turns a registry launch into platform calls on its HostActivity. A contract that already knows
 * its answer is answered without launching, a permission contract becomes requestPermissions, and
 * any other contract becomes startActivityForResult under the same request code.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * The result registry of a HostActivity: a launch starts the contract's intent for a result, or
 * requests the permissions it names; a result the contract knows at once is delivered on the
 * main thread after the launch returns (DeferredCallback mode 0).
 */
public final class ActivityRegistry extends ResultRegistry {
    public final HostActivity activity;

    public ActivityRegistry(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLaunch(int requestCode, ResultContract contract, Object input) {
        HostActivity activity = this.activity;
        // When the contract can answer from the input alone, no activity or permission dialog is
        // shown.
        ResultWrapper synchronousResult = contract.getSynchronousResult(activity, input);
        if (synchronousResult != null) {
            // Posting to the main looper delays delivery until onLaunch has returned, even when
            // launch is called on the main thread.
            new Handler(Looper.getMainLooper()).post(new DeferredCallback(requestCode, 0, this, synchronousResult));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        // A permission contract's intent is never started: its permission list is read out and
        // handed to requestPermissions, and a missing list becomes an empty array.
        if (RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions != null ? permissions : new String[0], requestCode);
        } else {
            // Every other intent is started for a result under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
