/*
 * A bare platform view with no drawing or measuring of its own; only the context is passed on.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view that HiddenViewGroup keeps for drawing through the platform's own rendering (a ripple)
 * outside the layout: it takes no space and is hidden from the inspector with its group.
 */
public final class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
