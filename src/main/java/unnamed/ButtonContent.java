/*
 * Supplier that returns the label of the button it holds, reading the label field at each call
 * rather than once.
 */
package unnamed;

/** The label of a text menu's button (kind 8): the button's own. */
public final class ButtonContent implements Supplier {
    public final int kind;
    public final ActionButton button;

    public ButtonContent(int kind, ActionButton button) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public Object get() {
        return this.button.label;
    }
}
