package unnamed;

import android.view.View;
import android.view.ViewParent;

import land.vekha.R;

public final class RouteMath {

    /**
     * Walks from view up through its parents and returns the first lifecycle owner tagged under
     * view_tree_lifecycle_owner, or null when none of them has one.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_lifecycle_owner);
            if (tag instanceof LifecycleOwner) {
                return (LifecycleOwner) tag;
            }
            ViewParent parent = ComposerUpdater.findViewTreeParent(currentView);
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
