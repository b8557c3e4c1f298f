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
     * A text range packed in a long: start in the high 32 bits, end in the low 32 bits. The end
     * may lie before the start (a selection made backwards).
     */
    public static final long pack(int start, int end) {
        return ((long) start << 32) | ((long) end & 0xFFFFFFFFL);
    }

    public static final long range(int start, int end) {
        return pack(start, end);
    }

    public static final int start(long range) {
        return (int) (range >> 32);
    }

    public static final int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** The number of characters covered, whichever way round the range runs. */
    public static final int length(long range) {
        return Math.abs(end(range) - start(range));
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
