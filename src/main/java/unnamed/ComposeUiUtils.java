/*
 * Collects delegating statics that callers reach under this name: materializing a modifier, inset
 * padding, NMEA head parsing and the contour glyph. formatLabel builds the contour sheet's kind
 * line from localized strings. ContourGlyph draws the contour's pentagon into a draw scope, either
 * closed or with its last side left open.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class ComposeUiUtils extends NodeUpdates {
    protected ComposeUiUtils() {
    }

    /** The content padded by the window insets (InsetsPaddingElement). */
    /** The modifier with its composed parts made for this composer (ModifierMaterializer.materialize). */
    public static UiModifier resolveModifier(Composer composer, ComposeModifier modifier) {
        // Delegates to ModifierMaterializer.materialize with the same composer and chain.
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static UiModifier windowInsetsPadding(ComposeModifier modifier, InsetsValue insets) {
        // Appends the inset element after the given chain, so it is folded last.
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /** The head of an NMEA sentence (CoroutineUtils.parseDescriptor), null if it is none. */
    public static ParsedDescriptor parseDescriptor(String sentence) {
        return CoroutineUtils.parseDescriptor(sentence);
    }

    /**
     * A contour's glyph, sizeDp across, in its marker colour (the palette's swatch of its colour
     * index, the last swatch for an index past the end): a closed ring for a closed contour, a
     * broken line for an open one.
     */
    public static void contourIcon(Contour contour, float sizeDp, Composer composer, int changed) {
        CoroutineUtils.drawSeriesValue(contour, sizeDp, composer, changed);
    }

    /**
     * The contour sheet's kind line: what the contour is and, once its markers are counted, how
     * many it runs through.
     */
    public static String formatLabel(LocalizedStrings2 strings, boolean closed, Integer count) {
        // A known count takes precedence over the plain kind. For example, count 5 with closed
        // true gives pointCountSummary(5, true, true), while a null count gives closedContour() or
        // openContour().
        if (count != null) {
            return strings.pointCountSummary(count.intValue(), true, closed);
        }
        return closed ? strings.closedContour() : strings.openContour();
    }

    /** Draws a contour's glyph: a pentagon, closed or with its last side left out. */
    public static final class ContourGlyph implements kotlin.jvm.functions.Function1 {
        /**
         * Chooses whether the fifth side, from the last corner back to the first, is drawn.
         */
        public final boolean closed;
        public final long color;

        public ContourGlyph(boolean closed, long color) {
            this.closed = closed;
            this.color = color;
        }

        @Override
        public Object invoke(Object drawScope) {
            DrawScope scope = (DrawScope) drawScope;
            // The stroke width is 1.5 dp converted to pixels for the scope's density.
            float stroke = scope.toPx(1.5f);
            // The stroke is subtracted so that half its width stays inside the bounds. For
            // example, a 24 px square with a 3 px stroke gives a radius of (24 - 3) / 2 = 10.5.
            float radius = (SizeMath.minDimension(scope.getSize()) - stroke) / 2.0f;
            long center = scope.getCenter();
            // The centre is packed into one long: the high 32 bits hold x's float bits and the low
            // 32 bits hold y's.
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
            ShapePath path = PathFactory.create();
            for (int corner = 0; corner < 5; corner++) {
                // Corner 0 is at -90 degrees, straight up in screen coordinates where y grows
                // downward. The following corners are 72 degrees apart, which makes five around
                // the circle.
                double angle = Math.toRadians(-90.0 + corner * 72.0);
                float x = centerX + radius * (float) Math.cos(angle);
                float y = centerY + radius * (float) Math.sin(angle);
                // Only the first corner starts the path; each later corner adds a side from the
                // previous one.
                if (corner == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // Without close(), the path ends at corner 4, so the side back to corner 0 is missing
            // and the glyph reads as an open contour.
            if (this.closed) {
                path.close();
            }
            // Strokes the path in the glyph's colour with the computed width rather than filling
            // it.
            DrawScope.drawPath(scope, path, this.color, 0.0f, new StrokeStyle(stroke, 0.0f, 1, 1, null, 18), 4);
            return kotlin.Unit.INSTANCE;
        }
    }
}
