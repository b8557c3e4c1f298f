/*
 * Wraps an int code with value equality and a readable name, and maps each code to the platform's
 * Layout.Alignment.
 */
package unnamed;

import android.text.Layout;

/**
 * How lines of text sit in their width: 1 left, 2 right, 3 centre, 4 justified, 5 start, 6 end.
 */
public class TextAlignment {
    public static final int START = 5;

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    /**
     * The platform alignment of a value; left and right follow the paragraph's direction as
     * the platform reads them, so start and end are used for them in a left-to-right text.
     */
    public static Layout.Alignment toLayoutAlignment(int value) {
        // Only right and end map to ALIGN_OPPOSITE, and only centre to ALIGN_CENTER. Every other
        // code, including left, justify, start and out-of-range ones, gets ALIGN_NORMAL.
        switch (value) {
            case 2:
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equal exactly when the codes match, even across subclasses such as TextAlignValue.
        return other instanceof TextAlignment && ((TextAlignment) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, consistent with equals.
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            // Codes outside 1 to 6 print as Invalid.
            default: return "Invalid";
        }
    }
}
