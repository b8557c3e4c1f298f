/*
 * Represents one input session and tells whether it is still current by identity against the cell
 * its service holds; focus rectangles reach the platform input only while it is current.
 */
package unnamed;

/**
 * A text field's session with the input method (Compose's TextInputSession), kept by the field's
 * state (ScreenState) while the field has focus. reference is the input service that opened it;
 * dispatcher the service's platform input, which it talks to while it is open (held in the cell).
 */
public final class SheetContent {
    public final SessionCell reference;
    public final PlatformTextInput dispatcher;

    public SheetContent(SessionCell reference) {
        this.reference = reference;
        this.dispatcher = reference.platform;
    }

    /** Whether this session is the open one: its service still holds it (Compose's isOpen). */
    public final boolean isOpen() {
        // Identity, not equality: once a newer session is stored in the cell, this one counts as
        // closed.
        return this.reference.cell.get() == this;
    }

    /** The field's focused part (in the root's coordinates) is to be seen; only an open session asks. */
    public final void notifyFocusedRect(Bounds rect) {
        if (isOpen()) {
            this.dispatcher.notifyFocusedRect(rect);
        }
    }
}
