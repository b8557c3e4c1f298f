/*
 * Base for laid-out texts. It keeps the packed pixel size fixed from construction and leaves
 * drawing to subclasses, so code holding this type can draw without knowing how the text was laid
 * out.
 */
package unnamed;

/**
 * A laid-out text as the drawing code holds it (TextLayout): its size in pixels (packed ints, width
 * high), and how it draws.
 */
public abstract class TextLayoutHolder {
    public final long size;

    protected TextLayoutHolder(long size) {
        this.size = size;
    }

    /** Draws the text with its top left at topLeft (packed floats), in color, at alpha. */
    public abstract void draw(DrawScope scope, long color, long topLeft, float alpha);
}
