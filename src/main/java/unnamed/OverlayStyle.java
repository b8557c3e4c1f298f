/*
 * Immutable pair of label settings, with the colour carried as a long.
 */
package unnamed;

/**
 * The target marker's label: its text size in sp and its colour.
 */
public final class OverlayStyle {
    public final float textSizeSp;
    public final long textColor;

    public OverlayStyle(float textSizeSp, long textColor) {
        this.textSizeSp = textSizeSp;
        this.textColor = textColor;
    }
}
