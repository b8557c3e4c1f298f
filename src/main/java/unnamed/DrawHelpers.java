/*
 * Static helpers that draw map marks and labels on a DrawScope. labelSize turns a zoom into a
 * growth step, and textSize turns that step into a text size. The draw methods paint badges, rings
 * and labels, each over a halo so it stays readable on any background. Label text goes through
 * drawWithHalo, which restyles the layout's own paint and then sets it back to a plain fill. The
 * other members forward to DrawModifiers, ColorUtils or DrawScope's statics, or paint a shape's
 * outline through the draw context's canvas.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The map's drawing helpers for marks and their labels, under the holder name their callers use:
 * how big labels are at a scale, the text of a label with a halo round it, a numbered badge, a
 * ring. Other parts add their own members here.
 */
public class DrawHelpers {
    /** The scale (pixels per metre) below which labels stay smallest; four doublings make them largest. */
    public static final float SMALLEST_LABEL_SCALE = 0.5f;
    public static final int LABEL_STEPS = 4;
    public static final float BADGE_RADIUS = 7.0f;

    protected DrawHelpers() {
    }

    /** The indices from start up to, but not including, end. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /**
     * How far the labels and marks have grown at the scale, 0 to 1 in quarter steps: a quarter more
     * for each doubling of the pixels per metre from 0.5 (0) to 8 (1), so labels do not change size
     * with every small zoom.
     */
    public static float labelSize(float pixelsPerMeter) {
        // Scales at or below 0.5 give the smallest labels, and so does NaN, which fails the
        // comparison.
        if (!(pixelsPerMeter > SMALLEST_LABEL_SCALE)) {
            return 0.0f;
        }
        // For example, 3 pixels per metre is 6 times 0.5, about 2.58 doublings; the floor, 2, over
        // four steps gives 0.5, and textSize then gives 12 sp. Past 8 pixels per metre the clamp
        // holds the result at 1.
        double doublings = Math.log(pixelsPerMeter / SMALLEST_LABEL_SCALE) / Math.log(2.0);
        return MathUtils.clamp((float) Math.floor(doublings) / LABEL_STEPS, 0.0f, 1.0f);
    }

    /** The text size (sp) of a label that has grown by labelSize. */
    public static float textSize(float labelSize) {
        return 11.0f + 2.0f * labelSize;
    }

    /** The halo round a label's text: the palette's surface colour, slightly see-through. */
    public static long labelStyle(StateHolder4 theme) {
        return ColorDefaults.withAlpha(0.8f, theme.chrome.surface);
    }

    /** The width of the halo round a disc of the radius. */
    public static float haloWidth(DrawScope scope, float radius) {
        // For example, a 7 dp badge at density 2 is 14 px, and a quarter of that, 3.5 px, beats
        // the 2 px floor; small radii fall back to 1 dp.
        return Math.max(scope.toPx(1.0f), radius * 0.25f);
    }

    /**
     * Draws a label's text centred on centerX with its bottom at bottomY, over a halo in haloColor,
     * at alpha. The label was laid out at a whole size and is drawn scaled to the size asked for.
     */
    public static void drawTextLayout(DrawScope scope, ScaledLayout layout, float centerX, float bottomY, long color, ImageCache measurer,
            long haloColor, float alpha) {
        float left = centerX - Meters.x(layout.size) / 2.0f;
        float top = bottomY - Meters.y(layout.size);
        android.graphics.Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
        canvas.save();
        // Scaling about the top left keeps that corner fixed while the text is drawn at
        // layout.scale. The save and restore keep the scale from reaching later draws.
        canvas.scale(layout.scale, layout.scale, left, top);
        drawWithHalo(scope, layout.layout, color, Meters.pack(left, top), haloColor, alpha);
        canvas.restore();
    }

    /** Draws the text in color with its top left at topLeft, over a halo in haloColor. */
    public static void drawText(DrawScope scope, String text, long color, long topLeft, ImageCache measurer, long haloColor) {
        drawWithHalo(scope, measurer.bodyLayout(text, color), color, topLeft, haloColor, 1.0f);
    }

    /**
     * A numbered badge: a disc in the palette's primary colour (the muted text colour when it is not
     * highlighted) with the number, counted from 1, in the on-primary colour.
     */
    public static void drawIndexBadge(DrawScope scope, long center, int index, boolean highlighted, ImageCache measurer, StateHolder4 theme) {
        ChromeColors chrome = theme.chrome;
        float radius = scope.toPx(BADGE_RADIUS);
        // The three draws run in order: the halo disc, wider by haloWidth, goes under the coloured
        // disc, and the number goes on top.
        scope.drawCircle(labelStyle(theme), radius + haloWidth(scope, radius), center, 1.0f, Fill.INSTANCE);
        scope.drawCircle(highlighted ? chrome.primary : chrome.mutedText, radius, center, 1.0f, Fill.INSTANCE);
        // The number shown is index plus one, so index 0 shows 1; subtracting half the measured
        // width and height centres it on center.
        TextLayout number = measurer.bodyLayout(String.valueOf(index + 1), chrome.onPrimary);
        number.draw(scope, chrome.onPrimary, Meters.pack(Meters.x(center) - number.getWidth() / 2.0f, Meters.y(center) - number.getHeight() / 2.0f), 1.0f);
    }

    /** A ring round point: the stroke in color over a wider one in haloColor. */
    public static void drawRing(DrawScope scope, long point, float radius, long color, long haloColor) {
        float stroke = scope.toPx(2.0f);
        // The halo stroke is the ring's stroke plus haloWidth on each side; at density 2 that is 4
        // px plus 2 × 2 px, so 8 px. Mask 30 gives DrawStyle a miter of 4, butt caps, a miter join
        // and no path effect.
        scope.drawCircle(haloColor, radius, point, 1.0f, new DrawStyle(stroke + 2.0f * haloWidth(scope, stroke), 0.0f, 0, 0, null, 30));
        scope.drawCircle(color, radius, point, 1.0f, new DrawStyle(stroke, 0.0f, 0, 0, null, 30));
    }

    /** Draws the text twice: first stroked wide in haloColor, then filled in color. */
    private static void drawWithHalo(DrawScope scope, TextLayout layout, long color, long topLeft, long haloColor, float alpha) {
        // The paint belongs to the layout, so the stroke settings would stay on it for later draws
        // unless the fill style and zero width are put back below.
        Paint paint = layout.paragraph.builder.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(scope.toPx(3.0f));
        // The stroke pass comes first, so the fill pass covers its inner half and only an outer
        // rim of halo shows round the glyphs.
        layout.draw(scope, haloColor, topLeft, alpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        layout.draw(scope, color, topLeft, alpha);
    }

    // The satellite screen's: a background, the rectangle, and the canvas its dots and plots are
    // drawn on.
    public static final Shape rectangleShape = RectangleShape.INSTANCE;

    public static UiModifier background(ComposeModifier modifier, long color, Shape shape) {
        return DrawModifiers.background(modifier, color, shape);
    }

    /**
     * A layout of its own, sized by modifier alone, on which onDraw draws (a DrawScope in) before
     * anything else.
     */
    public static void canvas(ComposeModifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, onDraw, composer, changed);
    }

    /**
     * The shape, size big at topLeft, painted with the brush over what was drawn (ClipRenderAction);
     * bit 8 of mask draws it opaque.
     */
    public static void drawClipShape(DrawScope scope, ClipPaint brush, long topLeft, long size, float alpha, Shape shape, int mask) {
        // Mask bit value 8 makes the draw opaque whatever alpha says.
        float opacity = (mask & 8) != 0 ? 1.0f : alpha;
        Outline outline = shape.createOutline(size, scope.getLayoutDirection(), scope);
        DrawContext context = scope.getDrawContext();
        context.canvas().save();
        try {
            // The outline is built at the origin, so the canvas is moved to topLeft. The finally
            // block restores the canvas even when drawing throws.
            context.transform.translate(Meters.x(topLeft), Meters.y(topLeft));
            // A rectangular outline is drawn as a rectangle from its bounds and any other outline
            // through its path; both use blend mode 3.
            if (outline.rectangle) {
                long corner = Meters.pack(outline.left, outline.top);
                long extent = Meters.pack(outline.right - outline.left, outline.bottom - outline.top);
                scope.drawRectWithBrush((Brush) brush, corner, extent, opacity, Fill.INSTANCE, 3);
            } else {
                scope.drawPathWithBrush(outline.path, (Brush) brush, opacity, Fill.INSTANCE, 3);
            }
        } finally {
            context.canvas().restore();
        }
    }

    /** ui's: DrawScope.drawRect, as an animated overlay node (AnimatedSizeNode) covers its content. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, Style style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }
}
