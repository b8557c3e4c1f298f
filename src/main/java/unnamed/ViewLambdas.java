/*
 * A single stateless instance maps a ViewParent to its own parent through ViewParent.getParent.
 */
package unnamed;

import android.view.ViewParent;

/**
 * Functions over the view tree. PARENT steps from a view's parent to the next one up (null at the
 * root), so a sequence generated with it walks every ancestor of a view.
 */
public final class ViewLambdas implements Transform {
    public static final ViewLambdas PARENT = new ViewLambdas();

    @Override
    public final Object transform(Object parent) {
        // The argument must be a ViewParent; anything else throws ClassCastException.
        return ((ViewParent) parent).getParent();
    }
}
