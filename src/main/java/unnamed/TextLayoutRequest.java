/*
 * Abstract root of the style types. It carries a font span field and a copy helper, and the helper
 * works only when the request really is a TextStyleHolder.
 */
package unnamed;

/**
 * The text style under the name some callers give it: every TextStyleHolder is one.
 */
public abstract class TextLayoutRequest {
    /** The style's font part (family, weight, style, synthesis), as a height-in-lines node resolves its font by. */
    public FontSpan span;

    /**
     * The style with the given properties taking over; see TextStyleHolder.copy for the mask.
     */
    public static TextStyleHolder copy(TextLayoutRequest style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object platformStyle, Object lineHeightStyle, int mask) {
        // The cast throws ClassCastException for any other subclass.
        return TextStyleHolder.copy((TextStyleHolder) style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle,
                lineHeightStyle, mask);
    }
}
