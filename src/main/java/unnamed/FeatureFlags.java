/*
 * Forwards each call to SdkExtensions.getExtensionVersion, a platform class present only from API
 * 30, so it must be reached only on such devices.
 */
package unnamed;

import android.os.ext.SdkExtensions;

/**
 * The platform's SDK extension levels (SdkExtensions), under the name ApiLevels reads them by:
 * enable(sdk) is the extension version of that SDK on this device, read once when ApiLevels loads.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static int enable(int sdk) {
        return SdkExtensions.getExtensionVersion(sdk);
    }
}
