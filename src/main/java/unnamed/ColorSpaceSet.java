/*
 * Holds the colour space that colour animations run in.
 */
package unnamed;

/**
 * The colour spaces the animation code names: a colour is animated in linear sRGB, where halfway
 * between two colours is the even mix of their light.
 */
public final class ColorSpaceSet {
    /**
     * The same object as ColorSpaceRegistry.linearSrgb, not a copy of it.
     */
    public static final ColorSpace VECTOR_SPACE = ColorSpaceRegistry.linearSrgb;

    private ColorSpaceSet() {
    }
}
