/*
 * Static pass-through to androidx.core's bundleOf, which builds a Bundle from key and value pairs.
 */
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * androidx.core's bundleOf under the name the saved state code calls it by.
 */
public final class Bundles {
    private Bundles() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
