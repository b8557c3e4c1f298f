/*
 * Adds nothing; equality, hash and name come from TextAlignment by value.
 */
package unnamed;

/**
 * A text alignment (TextAlignment) under the name the GNSS tables make it by.
 */
public final class TextAlignValue extends TextAlignment {
    public TextAlignValue(int value) {
        super(value);
    }
}
