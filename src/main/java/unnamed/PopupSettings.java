/*
 * Holds three independent flags, fixed at construction and read by the popup host. Nothing here
 * checks or combines them, so each one acts on its own.
 */
package unnamed;

/**
 * How a popup window (PopupHostView) behaves: whether it takes the keys and the keyboard
 * (focusable), and whether back or a touch outside it asks to dismiss it.
 */
public final class PopupSettings {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupSettings(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
