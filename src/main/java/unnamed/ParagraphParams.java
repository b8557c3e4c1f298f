/*
 * Holds every input that one text layout needs, unchanged, as a single value. It does no work of
 * its own, and all its fields are final and set once.
 */
package unnamed;

import java.util.List;

/**
 * What a text layout is made from: the text, its style, the places kept free in it, how many
 * lines it may take, whether it wraps and how it overflows (1 clip, 2 ellipsis, 3 visible), the
 * density and direction it is laid out in, the fonts, and the constraints.
 */
public final class ParagraphParams {
    public final FontMeasurer text;
    public final TextStyleHolder style;
    /**
     * The list is stored as given, so later changes to the caller's list show through this field.
     */
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final TextCache fontFamilyResolver;
    /**
     * Packed into one long, the form that Constraints.maxWidth and maxHeight read in
     * ParagraphLayout.
     */
    public final long constraints;

    public ParagraphParams(FontMeasurer text, TextStyleHolder style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density,
            LayoutDirection layoutDirection, TextCache fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
