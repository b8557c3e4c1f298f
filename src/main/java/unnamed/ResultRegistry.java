/*
 * Maps string keys to request codes in both directions and to their callbacks, and routes an
 * activity's answer back by its code. A subclass starts the activity in onLaunch. dispatchResult
 * then finds the key in codeToKey. It gives the parsed result to that key's callback when the key
 * was launched and a callback waits; otherwise it keeps the raw result in savedState until the key
 * registers again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps, for each key a composable registered (LambdaBlock case 0), the request code its launches
 * go out under and the callback that receives their results. A result that arrives while no
 * callback waits for it is kept until its key is registered again.
 */
public abstract class ResultRegistry {
    /** The request code of each registered key. */
    public final LinkedHashMap requestCodes = new LinkedHashMap();
    /** The key of each request code; written together with requestCodes. */
    public final LinkedHashMap codeToKey = new LinkedHashMap();
    /** The callback and contract of each key (CallbackEntry). */
    public final LinkedHashMap callbacks = new LinkedHashMap();
    /**
     * Keys launched and not yet answered. Their request codes are kept when the key is
     * unregistered, so that the answer still finds its key.
     */
    public final ArrayList keysToKeep = new ArrayList();
    /** Results already parsed that no callback has taken yet, by key. */
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    /** Raw results (ParcelableResult) that no callback has taken yet, by key. */
    public final Bundle savedState = new Bundle();
    /**
     * Registrations bound to a lifecycle, by key. The app registers through the composition only
     * (rememberLauncher), so nothing is put here; unregistering still looks.
     */
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();

    /** Starts what the contract makes of the input, answering later under requestCode. */
    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    /**
     * Hands an activity's answer to the callback of the key it was launched under, or keeps it
     * for that key when no callback waits. False when the code is not one of this registry's.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        // codeToKey holds boxed Integer keys, so requestCode is autoboxed for the lookup. A code
        // that no key holds returns false and leaves every map as it was.
        String key = (String) codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = (CallbackEntry) callbacks.get(key);
        // All three are required: a registered entry, a non-null callback, and the key still in
        // keysToKeep as launched and unanswered.
        if (entry != null && entry.callback != null && keysToKeep.contains(key)) {
            entry.callback.invoke(entry.contract.parseResult(data, resultCode));
            // Once answered, the key leaves keysToKeep, so its request code is no longer kept
            // after it unregisters.
            keysToKeep.remove(key);
        } else {
            // Any parsed pending result for the key is dropped, and the raw result replaces any
            // earlier one under the same key, so only the newest answer is kept. keysToKeep is not
            // changed on this path.
            pendingResults.remove(key);
            savedState.putParcelable(key, new ParcelableResult(data, resultCode));
        }
        return true;
    }
}
