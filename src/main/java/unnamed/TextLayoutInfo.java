package unnamed;

/**
 * A laid-out text (TextLayout) under the name the text selection and segment code types it by.
 */
public abstract class TextLayoutInfo extends TextLayoutHolder {
    /** The laid-out lines. */
    public final ParagraphLayout layout;

    protected TextLayoutInfo(long size, ParagraphLayout layout) {
        super(size);
        this.layout = layout;
    }

    /** The offset the line starts at. */
    public final int lineStart(int line) {
        return this.layout.getLineStart(line);
    }

    /** Which way the paragraph holding the offset runs. */
    public final BidiDirection paragraphDirection(int offset) {
        android.text.StaticLayout lines = this.layout.layout;
        return lines.getParagraphDirection(lines.getLineForOffset(offset)) == android.text.Layout.DIR_RIGHT_TO_LEFT ? BidiDirection.Rtl
                : BidiDirection.Ltr;
    }
}
