/*
 * Builds a StaticLayout of sample lines so that the line metrics of a text style can be read
 * without the real text. layout sets up a new anti-aliased paint from the style's size and font,
 * lays out maxLines lines of "H" and wraps the result in LineMetrics, which the instance only
 * holds.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Measures lines of a text style through android.text, as a height-in-lines node needs them: a
 * paragraph of maxLines lines of one letter each, in the style's size (14 sp where it has none),
 * family and weight.
 */
public final class ParagraphMeasurer {
    public final LineMetrics lineMetrics;

    public ParagraphMeasurer(LineMetrics lineMetrics) {
        this.lineMetrics = lineMetrics;
    }

    /** includePadding keeps the font's top and bottom padding in the lines, as text views do by default. */
    public static ParagraphMeasurer layout(TextLayoutRequest style, Density density, TextCache fontResolver, int maxLines, boolean includePadding) {
        TextStyleHolder holder = (TextStyleHolder) style;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        long fontSize = TextUnits.isSpecified(holder.fontSize) ? holder.fontSize : TextUnits.sp(14);
        paint.setTextSize(TextUnits.toPx(fontSize, density, 14.0f * density.getDensity() * density.getFontScale()));
        paint.setTypeface(fontResolver.typefaceFor(holder.fontFamily, holder.fontWeight != null ? holder.fontWeight : FontWeight.Normal, paint));
        StringBuilder text = new StringBuilder("H");
        // The loop starts at 1 because the builder already holds the first line. maxLines of 3
        // gives "H\nH\nH", and 0 or less still leaves one line.
        for (int i = 1; i < maxLines; i++) {
            text.append("\nH");
        }
        // A width of half of Integer.MAX_VALUE keeps any line from wrapping, so each H fills
        // exactly one line.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Integer.MAX_VALUE / 2)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(includePadding)
                .setMaxLines(maxLines)
                .build();
        return new ParagraphMeasurer(new LineMetrics(layout));
    }
}
