/*
 * Tracks views that carry unhandled-key listeners, using a weak map, a sparse array and a weak
 * root reference, plus a shared static list of instances. findKeyListenerView searches depth first
 * from a view registered in keyedViews, trying children before the view's own listener list.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import land.vekha.R;

public final class UnhandledKeyManager {
    public static final ArrayList instances = new ArrayList<>();
    public WeakHashMap keyedViews;
    public SparseArray pendingViews;
    public WeakReference rootView;

    public final View findKeyListenerView(View view) {
        WeakHashMap keyedViews = this.keyedViews;
        // A null map, or a view missing from it, ends the search at once with null.
        if (keyedViews != null && keyedViews.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the highest index down, so the last-added child is
                // searched first.
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    View found = findKeyListenerView(viewGroup.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            // The listener list is stored as a view tag, and only its last entry is read.
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                if (last >= 0) {
                    // No listener class exists in this program, so a listener found here is only
                    // null-checked and never consumes the key.
                    listeners.get(last).getClass();
                }
            }
        }
        return null;
    }
}
