/*
 * Sets text styling on the TextPaint that a ParagraphLayout shares, then draws that layout.
 * paintWithBrush fills the text with a brush shader sized to the paragraph. applyStyle, which
 * ParagraphLayout.paint also calls, sets the shadow, the decoration lines and fill or stroke.
 * Every call rewrites all of these settings, because the paint keeps them from one draw to the
 * next.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Paints a laid-out text (ParagraphLayout) the ways its foreground asks (Compose's paragraph
 * painting): with a brush (a shader over the text's size, at an alpha) instead of a colour, and with
 * the shadow, decoration and draw style either way.
 */
public final class ParagraphPainter {
    private ParagraphPainter() {
    }

    /** Draws the paragraph on the canvas filled by the brush at alpha; the paint's shader is let go afterwards. */
    public static void paintWithBrush(ParagraphLayout paragraph, Canvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, Style drawStyle) {
        TextPaint paint = paragraph.builder.paint;
        // The brush is sized to the paragraph's laid-out width and height, so a gradient spans the
        // text's box and not the whole canvas.
        long size = Meters.pack(paragraph.width, paragraph.height);
        brush.applyTo(alpha, size, new PaintWrapper(paint));
        applyStyle(paint, shadow, decoration, drawStyle);
        paragraph.layout.draw(canvas.nativeCanvas);
        // Clearing the shader keeps a later colour draw with this shared paint from still using
        // the brush.
        paint.setShader(null);
    }

    /**
     * Sets the shadow (its colour, offset and blur; a blur of 0 shows none), the decoration's lines
     * and the draw style (a DrawStyle strokes at its width, anything else fills) on the text's paint.
     */
    public static void applyStyle(TextPaint paint, Shadow shadow, TextDecoration decoration, Style drawStyle) {
        // Null parts fall back to defaults, so settings from an earlier draw never linger on the
        // paint.
        Shadow drawn = shadow != null ? shadow : Shadow.Default;
        paint.setShadowLayer(drawn.blurRadius, Meters.x(drawn.offset), Meters.y(drawn.offset), ColorBuilder.toArgb(drawn.color));
        TextDecoration lines = decoration != null ? decoration : TextDecoration.NONE;
        paint.setUnderlineText(lines.contains(TextDecoration.UNDERLINE));
        paint.setStrikeThruText(lines.contains(TextDecoration.LINE_THROUGH));
        if (drawStyle instanceof DrawStyle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((DrawStyle) drawStyle).width);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
