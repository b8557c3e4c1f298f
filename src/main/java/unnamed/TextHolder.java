/*
 * Wraps a character sequence together with a plain-string copy taken once at construction.
 * Equality goes through the wrapped sequence, and hashing goes through its string form.
 */
package unnamed;

/**
 * A text with styled stretches (an annotated string), built by TextBuilder: the characters with
 * the platform spans that colour and weight parts of them.
 */
public final class TextHolder {
    public final CharSequence text;
    /** The characters as a plain string (what the text field's key commands measure). */
    public final String value;

    public TextHolder(CharSequence text) {
        this.text = text;
        // This copy is taken only here, so later changes to a mutable text never reach value.
        this.value = text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextHolder && ((TextHolder) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        // The hash is recomputed from toString on every call rather than read from the value
        // field.
        return this.text.toString().hashCode();
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
