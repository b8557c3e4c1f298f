/*
 * Colours are boxed rather than primitive longs so that null can stand for none; readers must
 * unbox only after a null check.
 */
package unnamed;

/**
 * How a text field is drawn: its text and background colours, packed as the theme packs them (null keeps the theme's) and its
 * font size in sp.
 */
public final class FieldStyle {
    public final Long textColor;
    public final Long backgroundColor;
    public final int fontSizeSp;

    public FieldStyle(Long textColor, Long backgroundColor, int fontSizeSp) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontSizeSp = fontSizeSp;
    }
}
