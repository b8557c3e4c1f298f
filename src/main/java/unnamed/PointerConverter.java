package unnamed;

/**
 * Maps positions (packed floats, x high) between the screen and the view that takes the touch
 * events, for the touch events' pointers (PointerTracker): raw screen positions become the view's
 * own, and where the platform gives no raw position of a pointer, the view's own become the
 * screen's.
 */
public interface PointerConverter {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);

    /** The owner's focus (the view that maps the positions is the owner of the nodes in it). */
    FocusManager getFocusOwner();
}
