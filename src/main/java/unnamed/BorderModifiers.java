package unnamed;

import android.os.Bundle;
import kotlin.Pair;

/**
 * Statics the callers name BorderModifiers.x: bundleOf (Bundles.bundleOf), as the
 * saved-state-handles provider calls it.
 */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return Bundles.bundleOf(pairs);
    }
}
