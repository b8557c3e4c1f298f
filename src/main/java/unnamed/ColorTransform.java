/*
 * Converts packed colors between two color spaces through an intermediate space, and can scale the
 * three components by white point ratios. The three-argument constructor normalizes both spaces
 * with toRgb, derives the scale with matrixFor and hands all of it to the storing constructor.
 * convertColor forwards to transform.
 */
package unnamed;

public class ColorTransform implements ColorConnector {
    public final ColorSpace source;
    public final ColorSpace destination;
    public final ColorSpace intermediate;
    public final float[] matrix;

    /**
     * A space whose model field equals 12884901888L is cast to RgbColorSpace and adapted to D50;
     * any other space is returned unchanged.
     */
    private static ColorSpace toRgb(final ColorSpace colorSpace) {
        return colorSpace.model == 12884901888L ? ((RgbColorSpace) colorSpace).adapt(ColorSpaceRegistry.D50) : colorSpace;
    }

    // White point ratios, only when exactly one of the two spaces has the RGB model
    private static float[] matrixFor(final ColorSpace colorSpace, final ColorSpace colorSpace2, final int n) {
        float[] l = ColorSpaceRegistry.referenceValues;
        float[] result = null;
        if (n == 3) {
            final boolean t = colorSpace.model == 12884901888L;
            final boolean t2 = colorSpace2.model == 12884901888L;
            if ((!t || !t2) && (t || t2)) {
                final WhitePoint d = ((RgbColorSpace)(!t ? colorSpace2 : colorSpace)).whitePoint;
                // The numerator is the white point when the first space has that model, and the
                // denominator is the white point when the second does; otherwise the reference
                // values are used. A null result makes transform skip scaling.
                final float[] fs = t ? d.toXyzVector() : l;
                if (t2) {
                    l = d.toXyzVector();
                }
                result = new float[] { fs[0] / l[0], fs[1] / l[1], fs[2] / l[2] };
            }
        }
        return result;
    }

    public ColorTransform(final ColorSpace source, final ColorSpace destination, final ColorSpace intermediate, final float[] matrix) {
        this.source = source;
        this.destination = destination;
        this.intermediate = intermediate;
        this.matrix = matrix;
    }

    public long transform(final long n) {
        final float red = ColorDefaults.getRed(n);
        final float green = ColorDefaults.getGreen(n);
        final float blue = ColorDefaults.getBlue(n);
        final float alpha = ColorDefaults.alpha(n);
        final ColorSpace destination = this.destination;
        final long xy = destination.toColor(red, green, blue);
        // toColor packs two floats into one long: the high 32 bits hold x and the low 32 bits hold
        // y.
        float x = Float.intBitsToFloat((int)(xy >> 32));
        float y = Float.intBitsToFloat((int)(xy & 0xFFFFFFFFL));
        float z = destination.getComponentValue(red, green, blue);
        final float[] matrix = this.matrix;
        if (matrix != null) {
            x *= matrix[0];
            y *= matrix[1];
            z *= matrix[2];
        }
        return this.intermediate.toUnboundedColor(x, y, z, alpha, this.source);
    }

    /**
     * The second space becomes the field source, toRgb of the first becomes destination, and toRgb
     * of the second becomes intermediate.
     */
    public ColorTransform(final ColorSpace source, final ColorSpace colorSpace, final int n) {
        this(colorSpace, toRgb(source), toRgb(colorSpace), matrixFor(source, colorSpace, n));
    }

    @Override
    public long convertColor(long color) {
        return transform(color);
    }
}
