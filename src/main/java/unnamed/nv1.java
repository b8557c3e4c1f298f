/*
 * A plain immutable record of one paragraph's character range, line range and vertical pixel span,
 * filled once by the constructor in argument order.
 */
package unnamed;

/**
 * One paragraph of a text laid out in several paragraphs, as the paragraph searches
 * (ComposeUtilsKt) read it: the text's characters b (first) to c (past the last), its lines d
 * (first) to e (past the last), and its top f and bottom g in pixels within the whole text.
 */
public final class nv1 {
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final float f;
    public final float g;

    /**
     * Both ranges are half-open, so the paragraph holds c - b characters and e - d lines.
     */
    public nv1(int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.b = startIndex;
        this.c = endIndex;
        this.d = startLineIndex;
        this.e = endLineIndex;
        this.f = top;
        this.g = bottom;
    }
}
