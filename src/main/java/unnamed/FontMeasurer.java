package unnamed;

/**
 * A text to lay out and measure; it is a character sequence, as the platform's text APIs take it
 * (a translation request's value).
 */
public final class FontMeasurer implements CharSequence {
    public final String text;

    public FontMeasurer(String text) {
        this.text = text;
    }

    public final int length() {
        return this.text.length();
    }

    @Override
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new FontMeasurer(this.text.substring(start, end));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FontMeasurer && ((FontMeasurer) other).text.equals(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
