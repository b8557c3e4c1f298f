/*
 * Magnifier creation goes through this interface, so the node that shows one never builds an
 * android.widget.Magnifier itself. The Density passed with each call is what its dp values are
 * measured against.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

/**
 * Makes the platform magnifier a SizeModifierNode shows over the view (Compose's
 * PlatformMagnifierFactory). isValid tells whether a magnifier it made can take a new zoom as it
 * is; where not, a zoom change makes a new one.
 */
public interface LayoutScope {
    boolean isValid();

    /**
     * A magnifier over view. size is a packed dp size (NaN parts: the platform's own), cornerRadius
     * and elevation are dp (NaN: the platform's), zoom NaN keeps the platform's; useTextDefault asks
     * for the text magnifier's look.
     */
    Magnifier create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled,
            Density density, float zoom);
}
