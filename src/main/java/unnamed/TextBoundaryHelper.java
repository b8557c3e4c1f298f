/*
 * Mirrors the after-search: the same platform call over the whole text read as left-to-right, but
 * with CURSOR_BEFORE, so it finds the previous stop.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * The cursor position before an offset, as the paint lays the text out (grapheme clusters, so a
 * cursor never lands inside one); -1 where there is none.
 */
public final class TextBoundaryHelper {
    private TextBoundaryHelper() {
    }

    public static int findBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
