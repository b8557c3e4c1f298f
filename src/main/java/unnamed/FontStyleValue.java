/*
 * Wraps a span's font style number so that two styles compare and hash by that number alone.
 */
package unnamed;

/**
 * A font style of a span (0 upright, 1 italic).
 */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyleValue && ((FontStyleValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
