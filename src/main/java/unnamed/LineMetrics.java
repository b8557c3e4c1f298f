/*
 * Wraps an android.text.Layout and answers line bottoms with the line index clamped to the last
 * line.
 */
package unnamed;

import android.text.Layout;

/** The lines of a measured paragraph (ParagraphMeasurer): where each line's bottom lies, in pixels. */
public final class LineMetrics {
    public final Layout layout;

    public LineMetrics(Layout layout) {
        this.layout = layout;
    }

    /** The bottom of line index; past the last line, the last line's bottom. */
    public float lineBottom(int index) {
        return this.layout.getLineBottom(Math.min(index, this.layout.getLineCount() - 1));
    }
}
