/*
 * Wraps a platform text layout together with the input it came from and its packed pixel size. The
 * size accessors unpack that long, and the geometry methods clamp or order offsets before asking
 * android.text.Layout for lines, horizontals and selection paths. draw sets the paint's colour and
 * alpha, then draws the lines into the canvas, moved to topLeft and clipped to the size.
 */
package unnamed;

import android.graphics.Color;

/**
 * A text laid out for drawing on a canvas: what it was made from, the laid-out lines, and its
 * size in pixels (packed ints, width high).
 */
public class TextLayout extends TextLayoutInfo implements CacheEntry {
    public final ParagraphParams layoutInput;
    public final ParagraphLayout paragraph;

    public TextLayout(ParagraphParams layoutInput, ParagraphLayout paragraph, long size) {
        super(size, paragraph);
        this.layoutInput = layoutInput;
        this.paragraph = paragraph;
    }

    public final int getWidth() {
        // The width sits in the high 32 bits and the height in the low bits. A size of (100L <<
        // 32) | 50 gives a width of 100 and a height of 50.
        return (int) (this.size >> 32);
    }

    public final int getHeight() {
        return (int) this.size;
    }

    /**
     * Where a cursor before the offset stands (Compose's getCursorRect): a line-high, zero-wide
     * rectangle at the offset's place on its line.
     */
    public final Bounds boundsAt(int offset) {
        android.text.Layout lines = this.paragraph.layout;
        // The offset is clamped to 0..length, so an out-of-range offset gives the rectangle at the
        // nearest end.
        int at = Math.max(0, Math.min(offset, lines.getText().length()));
        int line = lines.getLineForOffset(at);
        float x = lines.getPrimaryHorizontal(at);
        return new Bounds(x, lines.getLineTop(line), x, lines.getLineBottom(line));
    }

    /**
     * The box of the character at the offset (Compose's getBoundingBox): from its one edge to the
     * other on its line, the line's height.
     */
    public final Bounds boundingBox(int offset) {
        android.graphics.Path path = new android.graphics.Path();
        // The path covers only the character from offset to offset + 1, and its bounds become the
        // box.
        this.paragraph.layout.getSelectionPath(offset, offset + 1, path);
        android.graphics.RectF box = new android.graphics.RectF();
        path.computeBounds(box, true);
        return new Bounds(box.left, box.top, box.right, box.bottom);
    }

    /**
     * The outline of the text between two offsets, either first (Compose's getPathForRange): the
     * selection's highlight shape over the lines it covers.
     */
    public final ShapePath pathForRange(int start, int end) {
        android.graphics.Path path = new android.graphics.Path();
        // The ends are sorted, so a selection dragged backwards gives the same outline.
        this.paragraph.layout.getSelectionPath(Math.min(start, end), Math.max(start, end), path);
        return new ShapePath(path);
    }

    /** Whether the laid-out text is wider or taller than the size it was given (Compose's didOverflow). */
    public final boolean didOverflow() {
        // The paragraph's own measured size is compared with the size this layout was given.
        return this.paragraph.width > getWidth() || this.paragraph.height > getHeight();
    }

    /**
     * Draws the text with its top left at topLeft (packed floats), in color, or in its style's
     * colour (black if it has none) where color is unspecified, at alpha.
     */
    public final void draw(DrawScope scope, long color, long topLeft, float alpha) {
        // The colour is chosen in order: the argument, then the style's colour, then black.
        long textColor = color != ColorDefaults.unspecified ? color
                : this.layoutInput.style.color != ColorDefaults.unspecified ? this.layoutInput.style.color : ColorDefaults.black;
        int argb = ColorBuilder.toArgb(textColor);
        // The colour's own alpha is scaled by the alpha argument. An opaque colour at alpha 0.5
        // gets alpha 128. This changes the builder's shared paint, and the colour stays set after
        // drawing.
        this.paragraph.builder.paint.setColor((argb & 0x00ffffff) | (Math.round(Color.alpha(argb) * alpha) << 24));
        android.graphics.Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
        canvas.save();
        // topLeft holds float bits, with x in the high half and y in the low half.
        canvas.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft));
        // The clip stops any text beyond the given size from being drawn. save and restore keep
        // the translation and clip out of the caller's canvas.
        canvas.clipRect(0.0f, 0.0f, getWidth(), getHeight());
        this.paragraph.layout.draw(canvas);
        canvas.restore();
    }
}
