/*
 * A draw node that fills a shape, optionally clips the content to it, then strokes an outline on
 * top. draw builds the outline from shape when none is cached or the size changed, then paints in
 * a fixed order: fill, clipped content, stroke. update replaces shape, clip, fill and the start
 * colour together and may drop the cached outline. refresh asks for a redraw or a new placement,
 * but only once the node is attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Fills a shape behind the content in a colour read at draw time (startColor gives a
 * ColorDefaults), outlines it in a second colour when one is given (endColor, a hairline), and
 * clips the content to the shape when clip is set. The shape's outline is measured once per size
 * and kept (lastIsMetered) until the shape or the size changes. ParamsElement makes and updates it.
 */
public final class ShapeColorNode extends ModifierNode implements DrawNode {
    /**
     * Invoked on every draw, so a colour change needs only a redraw, not a new node.
     */
    public Function0 startColor;
    /**
     * Null skips the stroke; update leaves this field as it is.
     */
    public Function0 endColor;
    public Shape shape;
    public boolean clip;
    /** Whether the fill is drawn (the content is drawn either way). */
    public boolean filled;
    /** The outline measured for outlineSize, or null when it must be measured again. */
    public Outline outline;
    /**
     * The packed size the cached outline was made for; boxed so that null can mean none.
     */
    public Long outlineSize;
    /** Whether an outline is kept for the current shape and size. */
    public boolean lastIsMetered;

    public ShapeColorNode(Function0 startColor, Function0 endColor, Shape shape, boolean clip) {
        this.endColor = endColor;
        // Starts with the fill on and no cached outline, so the first draw measures the shape.
        update(shape, clip, true, null, null, startColor);
    }

    /** Takes new values; a null outline or size drops the kept outline, so it is measured again. */
    public final void update(Shape shape, boolean clip, boolean filled, Outline outline, Long outlineSize, Function0 startColor) {
        this.shape = shape;
        this.clip = clip;
        this.filled = filled;
        this.outline = outline;
        this.outlineSize = outlineSize;
        // For example, an outline passed with a null size leaves this false, and draw rebuilds the
        // outline anyway.
        this.lastIsMetered = outline != null && outlineSize != null;
        this.startColor = startColor;
    }

    /** Asks for the node's layer to be placed again (layer) or only for a new draw. */
    public final void refresh(boolean layer) {
        // Requests are ignored until the node is attached.
        if (!this.isAttached) {
            return;
        }
        if (layer) {
            ModifierNode.invalidatePlacement(this);
        } else {
            ModifierNode.invalidateDraw(this);
        }
    }

    @Override
    public void draw(ContentDrawScope scope) {
        long size = scope.getSize();
        // Rebuilds when nothing is cached or the draw size differs; a resize from 100x40 to 120x40
        // changes the packed long and forces a new outline.
        if (this.outline == null || this.outlineSize == null || this.outlineSize.longValue() != size) {
            this.outline = this.shape.createOutline(size, scope.getLayoutDirection(), scope);
            this.outlineSize = Long.valueOf(size);
            this.lastIsMetered = true;
        }
        Outline outline = this.outline;
        if (this.filled) {
            // The fill is painted first so that it sits behind the content.
            drawOutline(scope, outline, ((ColorDefaults) this.startColor.invoke()).value, Fill.INSTANCE);
        }
        Canvas canvas = scope.getDrawContext().getCanvas();
        if (this.clip) {
            // The save before clipping lets the restore after drawContent remove the clip, so the
            // stroke below is drawn unclipped.
            canvas.save();
            if (outline.rectangle) {
                // Rectangular outlines take the rect clip; other outlines clip to their path.
                canvas.clipRect(outline.left, outline.top, outline.right, outline.bottom, 1);
            } else {
                canvas.clipPath(outline.path, 1);
            }
        }
        scope.drawContent();
        if (this.clip) {
            canvas.restore();
        }
        if (this.endColor != null) {
            // Drawn after the content and outside the clip, so the stroke stays on top and is not
            // cut off.
            drawOutline(scope, outline, ((ColorDefaults) this.endColor.invoke()).value, new DrawStyle(0.0f, 0.0f, 0, 0, null, 31));
        }
    }

    private static void drawOutline(ContentDrawScope scope, Outline outline, long color, Style style) {
        if (outline.rectangle) {
            // Packs left into the high 32 bits and top into the low 32 bits as raw float bits; the
            // mask stops the low int from sign-extending over the high half.
            long topLeft = ((long) Float.floatToRawIntBits(outline.left) << 32) | (Float.floatToRawIntBits(outline.top) & 0xffffffffL);
            // Width and height are packed the same way; left 10 and right 50 put width 40 in the
            // high half.
            long size = ((long) Float.floatToRawIntBits(outline.right - outline.left) << 32) | (Float.floatToRawIntBits(outline.bottom - outline.top) & 0xffffffffL);
            scope.drawRect(color, topLeft, size, 1.0f, style, 3);
        } else {
            scope.drawPath(outline.path, color, 1.0f, style);
        }
    }
}
