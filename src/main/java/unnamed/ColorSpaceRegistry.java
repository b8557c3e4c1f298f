/*
 * A fixed table of colour spaces indexed by the 6-bit id that packed colours carry, filled once in
 * the static block. Only ids 0, 1 and 16 are registered.
 */
package unnamed;

/**
 * The colour spaces a packed colour can name by id, and the white points between them.
 */
public final class ColorSpaceRegistry {
    /**
     * CIE xy chromaticity of each white point.
     */
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);
    /** The XYZ of the D50 white, the common white of colour comparisons. */
    public static final float[] referenceValues = {0.964212f, 1.0f, 0.825188f};
    /**
     * The xy coordinates of the red, green and blue primaries, shared by all three registered
     * spaces.
     */
    private static final float[] SRGB_PRIMARIES = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    public static final RgbColorSpace srgb = new RgbColorSpace("sRGB IEC61966-2.1", SRGB_PRIMARIES, D65, new GammaCurve(3), new GammaCurve(4), 0.0f, 1.0f, 0);
    public static final RgbColorSpace linearSrgb = new RgbColorSpace("sRGB IEC61966-2.1 (Linear)", SRGB_PRIMARIES, D65, new GammaCurve(1), new GammaCurve(1), 0.0f, 1.0f, 1);
    /** The space of the unspecified colour: sRGB's numbers under its own id. */
    public static final RgbColorSpace unspecified = new RgbColorSpace("None", SRGB_PRIMARIES, D65, new GammaCurve(3), new GammaCurve(4), 0.0f, 1.0f, 16);
    /**
     * Sized 64 because a packed colour's id is its low 6 bits, masked with 0x3f. Ids that are not
     * filled in stay null.
     */
    public static final ColorSpace[] spaces = new ColorSpace[64];

    static {
        spaces[0] = srgb;
        spaces[1] = linearSrgb;
        spaces[16] = unspecified;
    }

    private ColorSpaceRegistry() {
    }

    /**
     * Matches the model value exactly; any other value gives Unknown.
     */
    public static String modelName(long model) {
        if (model == 12884901888L) {
            return "Rgb";
        }
        if (model == 12884901889L) {
            return "Xyz";
        }
        if (model == 12884901890L) {
            return "Lab";
        }
        if (model == 17179869187L) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
