/*
 * Extends LayerHost with a layout pass that never moves its children.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The compose view's one container for the views of its graphics layers (FallbackGraphicsLayer):
 * each of them places itself, so a layout pass keeps every child where it is.
 */
public final class LayerContainerView extends LayerHost {
    public LayerContainerView(Context context) {
        super(context);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is laid out again at its own current edges, so the container's bounds and
            // the changed flag never change a child's position.
            child.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        }
    }
}
