/*
 * Finds the next cursor stop after offset by asking the paint over the whole text, read as
 * left-to-right (the false argument), with CURSOR_AFTER.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * The cursor position after an offset, as the paint lays the text out (grapheme clusters); -1
 * where there is none.
 */
public final class TextBoundaryCompat {
    private TextBoundaryCompat() {
    }

    public static int findBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
