/*
 * A segment finder over a fixed text and paint. It asks TextBoundaryHelper for the previous
 * boundary and TextBoundaryCompat for the next one, giving each the whole text length as its end.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBoundaryFinder extends SegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public TextBoundaryFinder(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int previousIndexOf(int i) {
        CharSequence charSequence = this.text;
        return TextBoundaryHelper.findBoundary(this.paint, charSequence, charSequence.length(), i);
    }

    @Override
    public final int nextIndexOf(int i) {
        CharSequence charSequence = this.text;
        return TextBoundaryCompat.findBoundary(this.paint, charSequence, charSequence.length(), i);
    }
}
