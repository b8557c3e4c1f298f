/*
 * Reads a parcelable activity result from a Bundle through the class-typed getParcelable overload,
 * which checks the stored value's class.
 */
package unnamed;

import android.os.Bundle;

/**
 * The typed Bundle lookup, used from API 34 on (the typed form is unreliable before it).
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** The activity result kept under key, or null when none (or another type) is there. */
    public static ParcelableResult readParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableResult.class);
    }
}
