/*
 * Immutable bundle set once in the constructor; input and display kinds are held separately, so a
 * field can be configured to take one kind and show another.
 */
package unnamed;

/**
 * A text field's configuration, provided to the fields below it: the kind of value typed in, the
 * kind shown back, the style, and the label and hint texts (empty for none).
 */
public final class FieldConfig {
    public final FieldKind inputKind;
    public final FieldKind displayKind;
    public final FieldStyle style;
    public final String label;
    public final String hint;

    public FieldConfig(FieldKind inputKind, FieldKind displayKind, FieldStyle style, String label, String hint) {
        this.inputKind = inputKind;
        this.displayKind = displayKind;
        this.style = style;
        this.label = label;
        this.hint = hint;
    }
}
