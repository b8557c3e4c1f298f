/*
 * Bundles the four values a showing text toolbar is built from into one immutable holder. It does
 * no work itself: the coordinates function, the observer and both callbacks are only stored here
 * for the code that builds or moves the toolbar to read and call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What a text's floating toolbar is built from while it shows: where the text is (coordinates gives
 * its layout's coordinates, or null before it is placed), and the observer that reads the menu's data
 * and its position, so that a change of what they read calls onDataChange or onPositionChange and the
 * toolbar is rebuilt or moved (g8 0 and 1 read them under that observer).
 */
public final class ContextMenuToolbarHandler {
    public final Function0 coordinates;
    public final SnapshotStateObserver observer;
    public final Function1 onDataChange;
    public final Function1 onPositionChange;

    public ContextMenuToolbarHandler(Function0 coordinates, SnapshotStateObserver observer, Function1 onDataChange, Function1 onPositionChange) {
        this.coordinates = coordinates;
        this.observer = observer;
        this.onDataChange = onDataChange;
        this.onPositionChange = onPositionChange;
    }
}
