/*
 * Draws one glyph from a FontRasterizer in place of a span of text. getSize sets scale to the
 * paint's ascent-to-descent span divided by the short at metadata field 14. It sets advance to the
 * short at field 12 times that scale. draw uses that advance to fill any background color, then
 * draws the glyph's two chars with the repository typeface and restores the paint's own typeface.
 * draw depends on getSize having run first, because advance starts at -1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class RasterSpan extends ReplacementSpan {
    public final FontRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Created lazily and reused when other character styles overlap this span.
     */
    public TextPaint textPaint;
    /**
     * Width in pixels, set by getSize.
     */
    public short advance = -1;
    /**
     * Conversion coefficient from font units to pixels for the current paint size.
     */
    public float scale = 1f;

    public RasterSpan(FontRasterizer rasterizer) {
        MathUtils.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint wp = null;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] ws = spanned.getSpans(start, end, CharacterStyle.class);
            // A copy of paint is needed only when spans other than this one are present. It takes
            // their draw state, skipping metric-affecting spans.
            if (ws.length != 0 && (ws.length != 1 || ws[0] != this)) {
                wp = textPaint;
                if (wp == null) {
                    textPaint = wp = new TextPaint();
                }
                wp.set(paint);
                for (CharacterStyle ws1 : ws) {
                    if (!(ws1 instanceof MetricAffectingSpan)) {
                        ws1.updateDrawState(wp);
                    }
                }
            } else if (paint instanceof TextPaint) {
                wp = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            wp = (TextPaint) paint;
        }

        // A bgColor of 0 means no background. Otherwise a rectangle as wide as advance is filled,
        // and the paint's color and style are restored afterward.
        if (wp != null && wp.bgColor != 0) {
            float right = x + advance;
            int color = wp.getColor();
            Paint.Style s = wp.getStyle();
            wp.setColor(wp.bgColor);
            wp.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, wp);
            wp.setStyle(s);
            wp.setColor(color);
        }

        Profiler.get().getClass();

        float baseline = y;
        Paint drawPaint = (wp != null) ? wp : paint;
        FontRasterizer glyph = rasterizer;
        GlyphRepository repo = glyph.metadataRepo;
        Typeface glyphTypeface = (Typeface) repo.typeface;
        // The previous typeface is saved so the shared paint is restored after drawing.
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(glyphTypeface);
        // Each glyph takes two chars of the repository's char array.
        canvas.drawText(
                (char[]) repo.charArray,
                glyph.index * 2,
                2,
                x,
                baseline,
                drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt rf) {
        // rf may be null.
        Paint.FontMetricsInt fmi = fontMetrics;
        paint.getFontMetricsInt(fmi);
        int ascent = fmi.ascent;
        int descent = fmi.descent;
        // e.g. ascent -30 and descent 8 give size 38.
        float size = 1f * Math.abs(descent - ascent);
        GlyphMetadata heightData = rasterizer.getMetadata();
        int heightOffset = heightData.offset(14);
        // e.g. size 38 over a stored value of 19 gives scale 2.
        scale = size / (heightOffset != 0 ? ((ByteBuffer) heightData.buffer).getShort(heightOffset + heightData.position) : (short) 0);
        GlyphMetadata heightData2 = rasterizer.getMetadata();
        int heightOffset2 = heightData2.offset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightData2.buffer).getShort(heightOffset2 + heightData2.position);
        }
        GlyphMetadata widthData = rasterizer.getMetadata();
        int widthOffset = widthData.offset(12);
        short zero = 0;
        // Truncated to short; e.g. a stored 12 at scale 2 gives an advance of 24.
        advance = (short) ((widthOffset != 0 ? ((ByteBuffer) widthData.buffer).getShort(widthOffset + widthData.position) : zero) * scale);
        if (rf != null) {
            // Copies only ascent, descent, top and bottom; leading is left untouched.
            rf.ascent = fmi.ascent;
            rf.descent = fmi.descent;
            rf.top = fmi.top;
            rf.bottom = fmi.bottom;
        }
        return advance;
    }
}
