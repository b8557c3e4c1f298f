/*
 * A TextLayout subclass with nothing of its own; the constructor hands its three arguments
 * straight up.
 */
package unnamed;

/**
 * The text layout a TextLayoutFactory makes.
 */
public final class LayoutResult extends TextLayout {
    public LayoutResult(ParagraphParams layoutInput, ParagraphLayout paragraph, long size) {
        super(layoutInput, paragraph, size);
    }
}
