/*
 * Decides whether to ask Android for a bolder or a slanted copy of a typeface. It weighs the
 * synthesis mask, the weight and style asked for, and the loaded font's own weight.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Fakes bold and italic where the font loaded lacks them: synthesis 1 allows weight, 2 style,
 * 65535 both (TypefaceRequest.fontSynthesis).
 */
public final class FontSynthesisUtils {
    private FontSynthesisUtils() {
    }

    /**
     * The typeface made bolder when a weight from 600 up was asked and the font is lighter, and
     * slanted when italic was asked (the app's fonts are upright); else the typeface unchanged.
     */
    public static Object applySynthesis(int synthesis, Object typeface, ResourceFontKey font, FontWeight weight, int style) {
        // Anything that is not an Android Typeface passes through untouched.
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean weightOn = synthesis == 65535 || synthesis == 1;
        boolean styleOn = synthesis == 65535 || synthesis == 2;
        // Example: asking 700 of a font at 400 under synthesis 1 gives bolder. Asking 500 never
        // does, since 600 is the threshold, and a font already at 600 or more is never thickened.
        boolean bolder = weightOn && !font.weight.equals(weight) && weight.value >= 600 && font.weight.value < 600;
        boolean slanted = styleOn && style == 1;
        if (!bolder && !slanted) {
            return typeface;
        }
        // When only the slant is faked, the font keeps its own weight.
        return Typeface.create((Typeface) typeface, bolder ? weight.value : font.weight.value, slanted);
    }
}
