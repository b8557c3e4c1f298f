/*
 * A modifier element that carries a string, a style and its line options into a TextStringNode,
 * which lays the text out, measures, reports baselines and draws. The node keeps one StaticLayout
 * for the last width it laid out at, and update clears it so new options take effect. Width comes
 * from the text's one-line desired width, capped by the constraints when soft wrap is on; height
 * comes from the shown lines, raised to minLines. Two static helpers, typefaceFor and
 * withLineHeight, are shared with TextMinSizeNode, so both measure text with the same fonts and
 * line heights.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import java.util.HashMap;
import java.util.Map;

/**
 * The modifier that makes a layout show a string in a text style: it lays the text out with the
 * platform's StaticLayout in the width it is offered, and draws it. The text may carry platform
 * spans (an annotated text's colours and weights), which the layout keeps.
 *
 * overflow 1 clips text that does not fit, 2 ends it with an ellipsis, 3 lets it show past the
 * layout's bounds.
 */
public final class TextStringElement extends ModifierNodeElement {
    public final CharSequence text;
    public final TextStyleHolder style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextStringElement(CharSequence text, TextStyleHolder style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public ModifierNode create() {
        TextStringNode node = new TextStringNode();
        // create goes through update, so a new node and an updated one get their fields set the
        // same way.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        TextStringNode textNode = (TextStringNode) node;
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.overflow = this.overflow;
        textNode.softWrap = this.softWrap;
        textNode.maxLines = this.maxLines;
        textNode.minLines = this.minLines;
        // Clearing the cache forces the next measure to lay out again, even at an unchanged width.
        textNode.cache = null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStringElement)) {
            return false;
        }
        TextStringElement element = (TextStringElement) other;
        // Equal elements let the node be kept without an update; every field that update copies is
        // compared here.
        return this.text.equals(element.text) && this.style.equals(element.style) && this.overflow == element.overflow
                && this.softWrap == element.softWrap && this.maxLines == element.maxLines && this.minLines == element.minLines;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares.
        return java.util.Objects.hash(this.text, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines);
    }

    /** The typeface of the app's variable font, loaded once. */
    private static Typeface appTypeface;

    /** The app's font at each weight asked for, made once, so that a weight gives the same typeface each time. */
    private static final java.util.Map<Integer, Typeface> appTypefaces = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The typeface for a family and weight: the app's own font for its font family list, the
     * platform's default otherwise. The variable font takes the weight as its wght axis.
     */
    static Typeface typefaceFor(Context context, Object fontFamily, FontWeight weight, TextPaint paint) {
        // A missing weight counts as 400.
        int value = weight != null ? weight.value : 400;
        if (fontFamily instanceof Typeface) {
            // A platform family (monospace) at the weight asked.
            paint.setFontVariationSettings(null);
            // A Typeface family is re-created at the weight; variation settings are cleared first
            // so an earlier wght axis does not linger on the paint.
            return Typeface.create((Typeface) fontFamily, value, false);
        }
        if (fontFamily instanceof FontFamilyList) {
            // Loaded lazily on the first request for the app's family, then shared by every node.
            if (appTypeface == null) {
                appTypeface = context.getResources().getFont(land.vekha.R.font.ibm_plex_sans_var);
            }
            Typeface weighted = appTypefaces.get(value);
            // On a miss, the weight is applied as a variation on the paint, and the typeface the
            // paint now holds is read back and kept under that weight. The paint is left holding
            // it, and callers set the returned typeface on it afterwards.
            if (weighted == null) {
                paint.setFontVariationSettings(null);
                paint.setTypeface(appTypeface);
                paint.setFontVariationSettings("'wght' " + value);
                weighted = paint.getTypeface();
                appTypefaces.put(value, weighted);
            }
            return weighted;
        }
        paint.setFontVariationSettings(null);
        // Any other family, null included, gets the platform default at the weight.
        return Typeface.create(Typeface.DEFAULT, value, false);
    }

    /**
     * The text with the style's line height set over all of it (in pixels, at least 1; an em
     * counts fontSizePx), or the text as it is where the style gives none.
     */
    static CharSequence withLineHeight(CharSequence text, TextStyleHolder style, Density density, float fontSizePx) {
        // An unspecified line height returns the very text passed in, with no span.
        if (!TextUnits.isSpecified(style.lineHeight)) {
            return text;
        }
        // Example: a 20 sp line height at font scale 1, density 2 gives 40 px; an em height of 1.5
        // at a 30 px font gives 45.
        int lineHeightPx = Math.round(TextUnits.toPx(style.lineHeight, density, fontSizePx));
        SpannableString spannable = new SpannableString(text);
        // Clamped to 1 px, and spanning every character so the whole text takes the height.
        spannable.setSpan(new LineHeightSpan.Standard(Math.max(lineHeightPx, 1)), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Lays out, measures and draws one string.
     */
    static final class TextStringNode extends ResolverNode implements LayoutModifier, DrawNode {
        CharSequence text;
        TextStyleHolder style;
        int overflow;
        boolean softWrap;
        int maxLines;
        int minLines;
        /**
         * The width the cached layout was built for; only meaningful while cache is set.
         */
        int layoutWidth;
        final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        /**
         * Sets size, colour, typeface and letter spacing on the shared paint; every layout and
         * width measurement runs this first, so all of them use one paint state.
         */
        private void preparePaint(Density density) {
            TextStyleHolder style = this.style;
            // An unspecified size falls back to 14 scaled by font scale and density, as in
            // TextMinSizeNode.
            float fontSizePx = TextUnits.isSpecified(style.fontSize) ? TextUnits.toPx(style.fontSize, density, 0.0f) : 14.0f * density.getFontScale() * density.getDensity();
            this.paint.setTextSize(fontSizePx);
            // An unspecified colour draws as black.
            this.paint.setColor(ColorBuilder.toArgb(style.color != ColorDefaults.unspecified ? style.color : ColorDefaults.black));
            this.paint.setTypeface(typefaceFor(requireOwner(this).getContext(), style.fontFamily, style.fontWeight, this.paint));
            if (TextUnits.isSpecified(style.letterSpacing)) {
                float spacingPx = TextUnits.toPx(style.letterSpacing, density, fontSizePx);
                // The paint takes letter spacing in ems, so pixels are divided by the size: 1 px
                // at a 20 px font gives 0.05.
                this.paint.setLetterSpacing(spacingPx / fontSizePx);
            } else {
                this.paint.setLetterSpacing(0.0f);
            }
        }

        private CharSequence styledText(Density density) {
            // The paint's size is read back here, so preparePaint must run first for an em line
            // height to count the right size.
            return withLineHeight(this.text, this.style, density, this.paint.getTextSize());
        }

        /**
         * The text laid out for the given width in pixels, kept while the width stays.
         */
        StaticLayout layoutFor(Density density, int width) {
            // A hit needs only the width to match; the density is not compared, so a density
            // change reuses the old layout until update clears it.
            if (this.cache != null && this.layoutWidth == width) {
                return this.cache;
            }
            preparePaint(density);
            CharSequence text = styledText(density);
            // Without soft wrap the layout stops after one line, whatever maxLines says.
            int maxLines = this.softWrap ? this.maxLines : 1;
            // A negative width is raised to 0 before the builder gets it.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), this.paint, Math.max(width, 0))
                    .setAlignment(TextAlignment.toLayoutAlignment(this.style.textAlign))
                    .setIncludePad(false)
                    .setMaxLines(maxLines);
            // Only overflow 2 asks for an ellipsis; other overflows keep the laid-out lines and
            // leave clipping to draw.
            if (this.overflow == 2) {
                builder.setEllipsize(TextUtils.TruncateAt.END);
            }
            // This compares against a fresh desired width, so the paint is prepared again here.
            if (width == maxIntrinsicWidthPx(density)) {
                // With letter spacing the line breaker sums the advances in double and takes the spacing at the line's ends
                // off in float, getDesiredWidth all in float, so its line can come out a few ulps over the whole pixels the
                // text asked for (Steady walk in labelLarge: 82.00001 against 81.99999) and break. A right indent of -1 gives
                // the breaker that pixel more; start and centred lines stay where they are, an end-aligned one moves a pixel.
                builder.setIndents(null, new int[] {-1});
            }
            this.cache = builder.build();
            this.layoutWidth = width;
            return this.cache;
        }

        int maxIntrinsicWidthPx(Density density) {
            preparePaint(density);
            // The text's width on one unbroken line, rounded up to whole pixels: 81.2 gives 82.
            return (int) Math.ceil(Layout.getDesiredWidth(styledText(density), this.paint));
        }

        /**
         * The lines shown: at most maxLines (one without soft wrap), as StaticLayout keeps them all
         * where it sets no ellipsis.
         */
        int shownLines(StaticLayout layout) {
            // Example: a layout of 5 lines with maxLines 3 shows 3; with soft wrap off it shows 1.
            return Math.min(layout.getLineCount(), this.softWrap ? this.maxLines : 1);
        }

        /**
         * The height of the lines shown, at least minLines of them.
         */
        int heightOf(StaticLayout layout) {
            int lines = shownLines(layout);
            // With no lines, the layout's own height is used.
            int height = lines > 0 ? layout.getLineBottom(lines - 1) : layout.getHeight();
            if (this.minLines > 1 && lines < this.minLines) {
                // The shown height is spread evenly over the shown lines and multiplied out: one
                // 20 px line with minLines 3 gives 60. With no lines, the font spacing stands in
                // for a line.
                int lineHeight = lines > 0 ? height / lines : Math.round(this.paint.getFontSpacing());
                height = lineHeight * this.minLines;
            }
            return height;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // The desired width is measured on every pass, even when the cached layout is then
            // reused.
            int desired = maxIntrinsicWidthPx(scope);
            // Only with soft wrap and a bounded maximum is the width capped: desired 240 against a
            // maximum of 200 gives 200, and the text wraps to fit.
            int width = this.softWrap && Constraints.hasBoundedWidth(constraints) ? Math.min(desired, Constraints.maxWidth(constraints)) : desired;
            // The chosen width is then brought within the constraints by constrainWidth.
            width = Constraints.constrainWidth(constraints, width);
            StaticLayout layout = layoutFor(scope, width);
            int height = Constraints.constrainHeight(constraints, heightOf(layout));
            // The wrapped content gets exactly the text's box.
            MapOverlay placeable = measurable.measure(Constraints.fixed(width, height));
            return scope.layout(width, height, baselines(layout), new PlacementBlock(placeable, 1));
        }

        /** The text's first and last shown baselines, for a row that aligns its children by them. */
        Map baselines(StaticLayout layout) {
            Map lines = new HashMap();
            if (layout.getLineCount() > 0) {
                lines.put(Baselines.FIRST, layout.getLineBaseline(0));
                // The last baseline is that of the last shown line, so a cut-off layout aligns by
                // what is visible.
                lines.put(Baselines.LAST, layout.getLineBaseline(shownLines(layout) - 1));
            }
            return lines;
        }

        @Override
        public int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
            preparePaint(scope);
            float widest = 0.0f;
            // The widest whitespace-separated word, measured with the prepared paint but without
            // the line-height span, is the narrowest width that breaks no word.
            for (String word : this.text.toString().split("\\s+")) {
                widest = Math.max(widest, Layout.getDesiredWidth(word, this.paint));
            }
            return (int) Math.ceil(widest);
        }

        @Override
        public int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
            return maxIntrinsicWidthPx(scope);
        }

        @Override
        public int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
            // Both intrinsic heights lay the text out at the given width, which replaces the
            // cached layout and its width.
            return heightOf(layoutFor(scope, width));
        }

        @Override
        public int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
            return heightOf(layoutFor(scope, width));
        }

        @Override
        public void draw(ContentDrawScope scope) {
            // Before the first measure there is no layout, and only the content is drawn.
            StaticLayout layout = this.cache;
            if (layout != null) {
                android.graphics.Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
                int count = canvas.save();
                if (this.overflow != 3) {
                    long size = scope.getSize();
                    // The size packs width and height as float bits in the high and low halves;
                    // every overflow except 3 clips the text to that box.
                    canvas.clipRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)));
                }
                layout.draw(canvas);
                // Restoring to the saved count undoes the clip before the content is drawn on top.
                canvas.restoreToCount(count);
            }
            scope.drawContent();
        }
    }
}
