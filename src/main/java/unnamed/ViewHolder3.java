/*
 * Carries one View in a final field set by the constructor.
 */
package unnamed;

import android.view.View;

/** Holds the view an input connection is made for. */
public final class ViewHolder3 {
    public final View view;

    public ViewHolder3(View view) {
        this.view = view;
    }
}
