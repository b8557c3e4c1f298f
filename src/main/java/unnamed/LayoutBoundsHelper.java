/*
 * Singleton that asks a view whether it currently shows layout bounds.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsHelper {
    public static final LayoutBoundsHelper INSTANCE = new LayoutBoundsHelper();

    public final boolean isShowingLayoutBounds(View view) {
        return view.isShowingLayoutBounds();
    }
}
