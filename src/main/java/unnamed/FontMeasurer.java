package unnamed;

/**
 * A text to lay out and measure.
 */
public final class FontMeasurer {
    public final String text;

    public FontMeasurer(String text) {
        this.text = text;
    }

    public final int length() {
        return this.text.length();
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
