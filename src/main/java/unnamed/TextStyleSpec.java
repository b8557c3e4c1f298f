/*
 * Forwards a full set of style parts and a mask to TextStyleHolder.copy, so callers can build a
 * changed style through this interface's static method without needing an instance.
 */
package unnamed;

/**
 * A text style (TextStyleHolder) as the compiled code names it, with its copy under the name
 * create.
 */
public interface TextStyleSpec {
    /** A copy of style with the parts whose bits of mask are clear replaced (TextStyleHolder.copy). */
    static TextStyleHolder create(TextStyleHolder style, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object platformStyle, Object lineHeightStyle, int mask) {
        // The arguments pass through unchanged and in the same order, and the mask is not checked
        // here.
        return TextStyleHolder.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, platformStyle, lineHeightStyle, mask);
    }
}
