package unnamed;

/**
 * A text field's session with the input method (Compose's TextInputSession), kept by the field's
 * state (ScreenState) while the field has focus. reference is the input service that opened it.
 */
public final class SheetContent {
    public final SessionCell reference;

    public SheetContent(SessionCell reference) {
        this.reference = reference;
    }
}
