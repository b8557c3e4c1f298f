/*
 * Adds a border to a modifier chain. The element holds the width, colour and shape, and its node
 * keeps a reference to the element, reading all three only when it draws, so update just repoints
 * that reference and the next draw shows the new values. equals and hashCode cover all three
 * values, so the chain can tell an unchanged element.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Draws a line of the given width (dp) and colour along the inside of a shape's edge, over the
 * content.
 */
public final class BorderElement extends ModifierNodeElement {
    public final float width;
    public final long color;
    public final Shape shape;

    public BorderElement(float width, long color, Shape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public ModifierNode create() {
        BorderNode node = new BorderNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((BorderNode) node).border = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderElement && ((BorderElement) other).width == this.width && ((BorderElement) other).color == this.color
                && ((BorderElement) other).shape.equals(this.shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.width) * 31 + Long.hashCode(this.color)) * 31 + this.shape.hashCode();
    }

    static final class BorderNode extends ModifierNode implements DrawNode {
        BorderElement border;

        @Override
        public void draw(ContentDrawScope scope) {
            scope.drawContent();
            long size = scope.getSize();
            // The stroke is at least one pixel, however small or even zero the dp width is.
            float strokeWidth = Math.max(1.0f, scope.toPx(this.border.width));
            // The size packs the width's float bits in the high 32 bits and the height's in the
            // low 32. Taking one stroke off leaves half a stroke for each side: a node 100 px wide
            // with a 4 px stroke gets a 96 px outline, moved 2 px in, so the centred stroke spans
            // 0 to 100.
            float width = Float.intBitsToFloat((int) (size >> 32)) - strokeWidth;
            float height = Float.intBitsToFloat((int) size) - strokeWidth;
            // A node smaller than the stroke in either axis gets no border, though its content has
            // already been drawn.
            if (width <= 0.0f || height <= 0.0f) {
                return;
            }
            // The outline is made one stroke width smaller and moved by half of it, so that the
            // whole line lies inside the shape.
            long insetSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
            Outline outline = this.border.shape.createOutline(insetSize, scope.getLayoutDirection(), scope);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(ColorBuilder.toArgb(this.border.color));
            android.graphics.Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
            canvas.save();
            canvas.translate(strokeWidth / 2.0f, strokeWidth / 2.0f);
            canvas.drawPath(outline.path.internalPath, paint);
            canvas.restore();
        }
    }
}
