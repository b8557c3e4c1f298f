/*
 * Resolves typefaces for text measured outside a text layout node. typefaceFor hands the held
 * context, family, weight and paint to TextStringElement.typefaceFor. resolve builds a fresh
 * TextPaint for every call, so calls never share paint state. It looks the typeface up through
 * typefaceFor, makes it italic when style is 1, and wraps the result in a FontResult marked true.
 * The context stays the same for the cache's whole life.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Finds the typeface of a font family and weight for text measured outside a text layout node:
 * the app's own font for its font family list, the platform's otherwise.
 */
public final class TextCache {
    public final Context context;

    public TextCache(Context context) {
        this.context = context;
    }

    /**
     * The typeface for the family and weight; the paint takes the weight as the variable font's
     * axis where the app font is used.
     */
    public final Typeface typefaceFor(Object fontFamily, FontWeight weight, TextPaint paint) {
        return TextStringElement.typefaceFor(this.context, fontFamily, weight, paint);
    }

    /**
     * The typeface of a family, weight, style (1 italic) and synthesis, as a height-in-lines node resolves it; known
     * at once, so it may be cached.
     */
    public final Toggleable resolve(Object fontFamily, FontWeight weight, int style, int synthesis) {
        TextPaint paint = new TextPaint();
        Typeface typeface = typefaceFor(fontFamily, weight, paint);
        // Only style 1 is turned italic. Any other value, 0 included, keeps the typeface that
        // typefaceFor returned.
        if (style == 1) {
            typeface = Typeface.create(typeface, Typeface.ITALIC);
        }
        return new FontResult(typeface, true);
    }
}
