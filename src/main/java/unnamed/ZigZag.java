package unnamed;

import android.view.View;
import android.view.ViewParent;

import land.vekha.R;

public final class ZigZag {

    /**
     * Zig-zag encoding maps signed values to unsigned ones with small magnitudes kept small (0, -1,
     * 1, -2... become 0, 1, 2, 3...), so that deltas take few varint bytes.
     */
    public static final long encode(long value) {
        return (value << 1) ^ (value >> 63);
    }

    public static final long decode(long encoded) {
        return (encoded >>> 1) ^ -(encoded & 1);
    }

    /**
     * Walks from view up through its parents and returns the first view-model store owner tagged
     * under view_tree_view_model_store_owner, or null when none of them has one.
     */
    public static final StoreOwner findViewModelStoreOwner(View view) {
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof StoreOwner) {
                return (StoreOwner) tag;
            }
            ViewParent parent = ComposerUpdater.findViewTreeParent(currentView);
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
