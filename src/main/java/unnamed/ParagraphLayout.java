/*
 * Wraps an android StaticLayout for styled text and answers the line queries and drawing that text
 * code needs. One constructor builds the layout from a TextLayoutBuilder's text, paint and style
 * within packed constraints. The other adopts a layout that was built elsewhere, together with the
 * height that shows. Both record width, height and line count once, and every later query reads
 * the same layout. paint changes the builder's TextPaint before drawing.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextUtils;

/**
 * A text laid out in lines for a width (the constraints' greatest), with at most maxLines lines;
 * overflow 2 ends the last line with an ellipsis. The width and height are in pixels.
 */
public final class ParagraphLayout {
    public final TextLayoutBuilder builder;
    public final StaticLayout layout;
    public final float width;
    public final float height;
    public final int lineCount;

    public ParagraphLayout(TextLayoutBuilder builder, long constraints, int maxLines, int overflow) {
        this.builder = builder;
        int width = Constraints.maxWidth(constraints);
        CharSequence text = builder.styledText;
        // The layout gets a width of at least 0. Without softWrap the text is held to one line
        // whatever maxLines asks.
        StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(text, 0, text.length(), builder.paint, Math.max(width, 0))
                .setAlignment(TextAlignment.toLayoutAlignment(builder.style.textAlign))
                .setIncludePad(false)
                .setMaxLines(builder.softWrap ? maxLines : 1);
        if (overflow == 2) {
            layoutBuilder.setEllipsize(TextUtils.TruncateAt.END);
        }
        this.layout = layoutBuilder.build();
        this.width = width;
        // The height is cut to the constraints' greatest height, so a 300 px layout under a 200 px
        // maximum reports 200.
        this.height = Math.min(this.layout.getHeight(), Constraints.maxHeight(constraints));
        this.lineCount = this.layout.getLineCount();
    }

    /**
     * Lines a text field laid out itself (TextFieldElement) from the text readied in builder; height
     * is the part of them the field shows.
     */
    public ParagraphLayout(TextLayoutBuilder builder, StaticLayout layout, float height) {
        this.builder = builder;
        this.layout = layout;
        // Here the width is the layout's own and comes from no constraints.
        this.width = layout.getWidth();
        this.height = height;
        this.lineCount = layout.getLineCount();
    }

    /** The line the offset is on. */
    public final int lineForOffset(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    /**
     * The line an offset is on; an offset at the start of a line belongs to the line before it when
     * upstream is asked for (a cursor after the last character of that line).
     */
    public final int getLineForOffsetAdjusted(int offset, boolean upstream) {
        int line = this.layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == this.layout.getLineStart(line) ? line - 1 : line;
    }

    public final int getLineStart(int line) {
        return this.layout.getLineStart(line);
    }

    /**
     * Where the line ends: after its last character; with visibleEnd, before the spaces that end it
     * (a wrapped line's trailing blanks are not shown).
     */
    public final int lineEnd(int line, boolean visibleEnd) {
        int end = this.layout.getLineEnd(line);
        if (visibleEnd) {
            CharSequence text = this.layout.getText();
            int start = this.layout.getLineStart(line);
            // The walk stops at the line start, so a line of nothing but blanks has its visible
            // end at its start.
            while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
        }
        return end;
    }

    /**
     * Draws the text on the canvas (Compose's Paragraph.paint): in color where it is specified (else
     * in the paint's own colour), with the shadow, the decoration (underline, line through) and the
     * draw style (a stroke outlines the glyphs; null or fill fills them).
     */
    public final void paint(Canvas canvas, long color, Shadow shadow, TextDecoration decoration, Style drawStyle) {
        android.text.TextPaint paint = this.builder.paint;
        // The colour is set only when specified, so an unspecified colour draws in whatever colour
        // the shared paint last held.
        if (color != ColorDefaults.unspecified) {
            paint.setColor(ColorBuilder.toArgb(color));
        }
        ParagraphPainter.applyStyle(paint, shadow, decoration, drawStyle);
        this.layout.draw(canvas.nativeCanvas);
    }
}
