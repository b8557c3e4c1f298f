/*
 * Two static helpers. One finds the lifecycle owner that applies to a view by climbing its parent
 * chain; the other sums straight-line distances along a list of route targets.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.List;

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
            // A parent that is not a View ends the climb, so the search stops at the hierarchy's
            // root.
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * The length in metres of the walk from a point through each route target in list order; with
     * no point to start from, the walk starts at the first target.
     */
    public static final double remainingDistance(GeoPoint from, List targets) {
        double total = 0.0;
        GeoPoint previous = from;
        for (Object item : targets) {
            GeoPoint next = ((RouteTarget) item).first;
            // Only the first leg is skipped when from is null. From F with targets A and B the
            // total is FA + AB; without F it is just AB; with no targets it is 0.
            if (previous != null) {
                total += GeoMath.distanceMeters(previous, next);
            }
            previous = next;
        }
        return total;
    }
}
