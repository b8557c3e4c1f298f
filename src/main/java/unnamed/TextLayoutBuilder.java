/*
 * Sets up a TextPaint for one style: size in pixels, a typeface from the font resolver, and letter
 * spacing. It also builds the styled text carrying the line height. The measuring methods share
 * that paint. layoutParagraph and intrinsicWidth give the one-line width, and finish gives the
 * widest unbreakable run. hasOverflow asks the resolver again with a fresh paint and reports
 * whether it now returns a different typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

/**
 * A text readied for layout in a style: the paint (size, typeface, spacing) and the text with its
 * line height, and the width it takes on one line.
 */
public final class TextLayoutBuilder {
    public final FontMeasurer text;
    public final Density density;
    public final TextCache fonts;
    public final TextStyleHolder style;
    public final List placeholders;
    public final boolean softWrap;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public final Typeface typeface;
    public final CharSequence styledText;

    public TextLayoutBuilder(FontMeasurer text, Density density, TextCache fonts, TextStyleHolder style, List placeholders, boolean softWrap) {
        this.text = text;
        this.density = density;
        this.fonts = fonts;
        this.style = style;
        this.placeholders = placeholders;
        this.softWrap = softWrap;
        float fontSizePx = TextUnits.toPx(style.fontSize, density, 0.0f);
        this.paint.setTextSize(fontSizePx);
        // The resolver is handed this paint, so the typeface is found for the size just set.
        this.typeface = fonts.typefaceFor(style.fontFamily, style.fontWeight, this.paint);
        this.paint.setTypeface(this.typeface);
        if (TextUnits.isSpecified(style.letterSpacing)) {
            // Paint takes letter spacing in ems, so the pixel amount is divided by the font size.
            // 1.4 px at a 14 px font gives 0.1.
            this.paint.setLetterSpacing(TextUnits.toPx(style.letterSpacing, density, fontSizePx) / fontSizePx);
        }
        // The styled text, not text.text, is what every later measurement uses.
        this.styledText = TextStringElement.withLineHeight(text.text, style, density, fontSizePx);
    }

    /** The same, for a style typed as the request (every TextLayoutRequest is a TextStyleHolder). */
    public TextLayoutBuilder(FontMeasurer text, Density density, TextCache fonts, TextLayoutRequest style, List placeholders, boolean softWrap) {
        // The cast throws ClassCastException for a request that is not a TextStyleHolder.
        this(text, density, fonts, (TextStyleHolder) style, placeholders, softWrap);
    }

    /**
     * Measures the text on one line (the background measurement's first step: the fonts are found
     * and loaded, the paint's glyph widths cached) and gives that width.
     */
    public final float layoutParagraph() {
        return intrinsicWidth();
    }

    /**
     * Measures the widest word (the narrowest the text can be laid out without breaking a word):
     * the background measurement's last step, after which every glyph of the text has been measured.
     */
    public final float finish() {
        // A line instance breaks where a line may wrap, so each segment keeps its trailing space.
        // "ab cde" is measured as "ab " and "cde".
        java.text.BreakIterator words = java.text.BreakIterator.getLineInstance();
        String plain = this.styledText.toString();
        words.setText(plain);
        float widest = 0.0f;
        int start = words.first();
        // Each pass measures the segment from start to end, then moves start to end, until the
        // iterator reports DONE.
        for (int end = words.next(); end != java.text.BreakIterator.DONE; start = end, end = words.next()) {
            widest = Math.max(widest, Layout.getDesiredWidth(this.styledText, start, end, this.paint));
        }
        return widest;
    }

    /**
     * The width of the text on one line, in pixels.
     */
    public final float intrinsicWidth() {
        return Layout.getDesiredWidth(this.styledText, this.paint);
    }

    /**
     * Whether the fonts found for this text are no longer the ones the font resolver gives (a font
     * has loaded since), so that a layout made from it is out of date.
     */
    public final boolean hasOverflow() {
        // A fresh paint is used so the resolver cannot change this builder's paint. Typefaces are
        // compared by identity.
        TextPaint probe = new TextPaint();
        return this.fonts.typefaceFor(this.style.fontFamily, this.style.fontWeight, probe) != this.typeface;
    }
}
