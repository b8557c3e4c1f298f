/*
 * Wraps the synthesis mask so that two masks compare and hash by their number. FontSynthesisUtils
 * reads 1, 2 and 65535 as weight, style and both.
 */
package unnamed;

/**
 * Which of bold and italic may be faked when the font lacks them (a mask: 1 weight, 2 style).
 */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesisValue && ((FontSynthesisValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
