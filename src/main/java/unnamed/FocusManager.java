/*
 * Wraps the owner so callers can ask which item holds the focus.
 */
package unnamed;

/**
 * The owner's focus (Compose's FocusOwner): the focus target that has the focus now. The build's
 * focus targets are the text fields, and the owner keeps the one that has the focus and the
 * keyboard.
 */
public final class FocusManager {
    public final OutOfFrameExecutorProvider owner;

    public FocusManager(OutOfFrameExecutorProvider owner) {
        this.owner = owner;
    }

    /**
     * Reads the owner's focusedTextField on every call, so the answer always follows the owner's
     * current field.
     */
    public Item activeItem() {
        return this.owner.focusedTextField;
    }
}
