/*
 * Holds the View in a final field; nothing is read from it here.
 */
package unnamed;

import android.view.View;

/** Where a window's size is read from: the view that shows it. */
public final class ViewSizeSource {
    public final View view;

    public ViewSizeSource(View view) {
        this.view = view;
    }
}
