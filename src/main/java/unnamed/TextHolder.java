package unnamed;

/**
 * A text with styled stretches (an annotated string), built by TextBuilder: the characters with
 * the platform spans that colour and weight parts of them.
 */
public final class TextHolder {
    public final CharSequence text;

    public TextHolder(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextHolder && ((TextHolder) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.toString().hashCode();
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
