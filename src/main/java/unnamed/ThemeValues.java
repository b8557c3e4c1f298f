/*
 * Groups a chart's theme into six immutable parts, each a nested value class that its constructor
 * fills once and callers read by field: colours as longs, text styles, layout spacing, the corner
 * radius, stroke widths and plot dimensions. The outer class only holds one instance of each
 * group. Nothing here computes or checks a value, so any range, such as non-negative lengths, is
 * up to whoever builds the theme.
 */
package unnamed;

/**
 * A chart's theme, in the groups its parts read one value from (PropertyExtractor kinds 5 to 28):
 * the colours, the text styles, the layout's spacing, the corner shapes, the stroke widths and
 * the chart's dimensions. Lengths are in dp.
 */
public final class ThemeValues {
    public final Colors colors;
    public final Text text;
    public final Layout layout;
    public final Shapes shapes;
    public final Strokes strokes;
    public final Dimensions dimensions;

    public ThemeValues(Colors colors, Text text, Layout layout, Shapes shapes, Strokes strokes, Dimensions dimensions) {
        this.colors = colors;
        this.text = text;
        this.layout = layout;
        this.shapes = shapes;
        this.strokes = strokes;
        this.dimensions = dimensions;
    }

    /** The chart's colours, as packed colour values. */
    public static final class Colors {
        public final long background;
        public final long content;
        public final long accent;
        public final long highlight;
        public final long border;
        public final long divider;
        public final long shadow;
        public final long tint;

        /**
         * The arguments follow the field order and are all longs, so swapping two colours at a
         * call site still compiles.
         */
        public Colors(long background, long content, long accent, long highlight, long border, long divider, long shadow, long tint) {
            this.background = background;
            this.content = content;
            this.accent = accent;
            this.highlight = highlight;
            this.border = border;
            this.divider = divider;
            this.shadow = shadow;
            this.tint = tint;
        }
    }

    /** The chart's text styles: its title and subtitle, captions and the small and large labels. */
    public static final class Text {
        public final TextStyleHolder title;
        public final TextStyleHolder subtitle;
        public final TextStyleHolder caption;
        public final TextStyleHolder labelSmall;
        public final TextStyleHolder labelLarge;

        /**
         * The five holders share one type and come in the order title, subtitle, caption, small
         * label, large label. A swapped argument still compiles, so call sites must keep this
         * order.
         */
        public Text(TextStyleHolder title, TextStyleHolder subtitle, TextStyleHolder caption, TextStyleHolder labelSmall,
                TextStyleHolder labelLarge) {
            this.title = title;
            this.subtitle = subtitle;
            this.caption = caption;
            this.labelSmall = labelSmall;
            this.labelLarge = labelLarge;
        }
    }

    /** The padding round the chart, the spacing between its parts and its elevation. */
    public static final class Layout {
        public final float padding;
        public final float spacing;
        public final float elevation;

        /**
         * Three dp floats, in the order padding, spacing, elevation.
         */
        public Layout(float padding, float spacing, float elevation) {
            this.padding = padding;
            this.spacing = spacing;
            this.elevation = elevation;
        }
    }

    /** The radius of the chart's rounded corners. */
    public static final class Shapes {
        /**
         * One radius serves every corner; there is no per-corner value.
         */
        public final float cornerRadius;

        public Shapes(float cornerRadius) {
            this.cornerRadius = cornerRadius;
        }
    }

    /** The widths of the lines that fill (the series) and outline (frames and grid). */
    public static final class Strokes {
        public final float fill;
        public final float outline;

        /**
         * Two dp floats of the same type, fill first and then outline, so their order matters.
         */
        public Strokes(float fill, float outline) {
            this.fill = fill;
            this.outline = outline;
        }
    }

    /** The chart's size, the width and height of its plot, the gap between series and the inset of the plot. */
    public static final class Dimensions {
        public final float size;
        public final float width;
        public final float height;
        public final float gap;
        public final float inset;

        /**
         * Five dp floats in the order size, width, height, gap, inset. Nothing checks that they
         * agree with each other, for example that the inset fits inside the width.
         */
        public Dimensions(float size, float width, float height, float gap, float inset) {
            this.size = size;
            this.width = width;
            this.height = height;
            this.gap = gap;
            this.inset = inset;
        }
    }
}
