/*
 * Static helpers of three unrelated kinds: zig-zag integer coding, reading packed text ranges, and
 * a search up the view tree for a tagged owner. None of them keeps state between calls.
 */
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
        // The left shift doubles the value, and the arithmetic right shift gives all ones for
        // negatives, so the XOR flips them. For example, -2 becomes -4 ^ -1 = 3, and 1 becomes 2 ^
        // 0 = 2.
        return (value << 1) ^ (value >> 63);
    }

    public static final long decode(long encoded) {
        // Undoes encode: the unsigned shift halves the value, and the low bit picks whether to
        // flip every bit. For example, 3 becomes 1 ^ -1 = -2.
        return (encoded >>> 1) ^ -(encoded & 1);
    }

    /** A packed text range's start, under the name the range arithmetic (CoroutineUtils.intersectRange) calls. */
    public static final int start(long range) {
        return TextRange.start(range);
    }

    /** A packed text range's end (TextRange.end). */
    public static final int end(long range) {
        return TextRange.end(range);
    }

    /** How many characters a packed text range covers, whichever way round its ends are. */
    public static final int length(long range) {
        // Taking the absolute value makes a reversed range count the same, so start 7 and end 3
        // give 4.
        return Math.abs(TextRange.end(range) - TextRange.start(range));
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
            // A parent that is not a View, such as the root's, ends the walk with null.
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
