/*
 * Holds one static forwarder; it cannot be instantiated.
 */
package unnamed;

/** Text style steps under the name the background text measurement (ForegroundTextMeasurement) calls them by. */
public final class TextLayouts {
    private TextLayouts() {
    }

    /** The style with its defaults filled in for the direction (ArrayMath.resolve: 14 sp, start alignment). */
    public static TextLayoutRequest resolveLayout(TextLayoutRequest style, WritingDirection direction) {
        // Both arguments are cast, so the style must be a TextStyleHolder and the direction a
        // LayoutDirection.
        return ArrayMath.resolve((TextStyleHolder) style, (LayoutDirection) direction);
    }
}
