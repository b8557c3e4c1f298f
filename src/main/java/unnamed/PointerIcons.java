/*
 * Holds one ready-made icon, the system hand type, shared by every layout that uses it.
 */
package unnamed;

import android.view.PointerIcon;

/** The pointer icons a layout can show while a mouse is over it (PointerIconElement). */
public final class PointerIcons {
    /** The hand, as over a link. */
    public static final PointerIconType HAND = new PointerIconType(PointerIcon.TYPE_HAND);

    private PointerIcons() {
    }
}
