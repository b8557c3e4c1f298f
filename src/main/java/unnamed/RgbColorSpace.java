/*
 * Converts between this space's encoded components and CIE XYZ through two 3x3 column-major
 * matrices, which the constructor derives once from the primaries and the white point. toColor and
 * getComponentValue clamp each input to [min, max], decode it through eotf and then apply
 * transform. toUnboundedColor goes the other way: it applies inverseTransform, encodes with oetf
 * and clamps the encoded result. adapt builds a space for another white by putting a Bradford
 * adaptation after transform, and it keeps the transfer functions and the bounds.
 */
package unnamed;

/**
 * An RGB colour space: its primaries (xy chromaticities of red, green and blue), its white point,
 * and the transfer functions between encoded values and linear light. Colours go through CIE XYZ
 * to reach other spaces.
 */
public final class RgbColorSpace extends ColorSpace {
    public final WhitePoint whitePoint;
    public final float[] primaries;
    /** Linear RGB to XYZ, 3x3 column-major. */
    public final float[] transform;
    /** XYZ to linear RGB. */
    public final float[] inverseTransform;
    /** Linear to encoded. */
    public final DoubleTransform oetf;
    /** Encoded to linear. */
    public final DoubleTransform eotf;
    /**
     * One bound serves all three components: getMinComponent and getMaxComponent ignore their
     * index.
     */
    public final float min;
    public final float max;

    public RgbColorSpace(String name, float[] primaries, WhitePoint whitePoint, DoubleTransform oetf, DoubleTransform eotf, float min, float max, int id) {
        super(id, 12884901888L, name);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
        // Both matrices are computed once here and shared by every conversion; in both
        // constructors inverseTransform comes from transform.
        this.transform = computeXyzMatrix(primaries, whitePoint);
        this.inverseTransform = inverse3x3(this.transform);
    }

    /**
     * The same primaries with linear transfer functions, or the white point adapted to another
     * (Bradford), as colours are compared in a common white.
     */
    public final RgbColorSpace adapt(WhitePoint white) {
        // When the white is equal, this same instance is returned and no adaptation matrix is
        // built.
        if (this.whitePoint.equals(white)) {
            return this;
        }
        float[] xyz = white.toXyzVector();
        float[] adaptation = chromaticAdaptation(this.whitePoint.toXyzVector(), xyz);
        // The adaptation acts after transform: RGB goes to XYZ under the old white, then moves to
        // the new white, while the primaries stay as given.
        float[] adapted = multiply3x3(adaptation, this.transform);
        // The private constructor takes the adapted transform directly, so computeXyzMatrix does
        // not run again; the new space gets id -1.
        return new RgbColorSpace(this.name, this.primaries, white, this.oetf, this.eotf, this.min, this.max, adapted, -1);
    }

    private RgbColorSpace(String name, float[] primaries, WhitePoint whitePoint, DoubleTransform oetf, DoubleTransform eotf, float min, float max, float[] transform, int id) {
        super(id, 12884901888L, name);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
        this.transform = transform;
        this.inverseTransform = inverse3x3(transform);
    }

    @Override
    public boolean isRgb() {
        return true;
    }

    @Override
    public float getMinComponent(int component) {
        return this.min;
    }

    @Override
    public float getMaxComponent(int component) {
        return this.max;
    }

    private float linear(float value) {
        // Inputs are pinned to [min, max] before eotf, so with min 0 and max 1 an input of 1.2
        // decodes as 1.
        float clamped = Math.max(this.min, Math.min(value, this.max));
        return (float) this.eotf.transformChannel(clamped);
    }

    /**
     * The x and y of XYZ for an encoded colour, packed as floats (x high).
     */
    @Override
    public long toColor(float r, float g, float b) {
        float red = linear(r);
        float green = linear(g);
        float blue = linear(b);
        float[] m = this.transform;
        float x = m[0] * red + m[3] * green + m[6] * blue;
        float y = m[1] * red + m[4] * green + m[7] * blue;
        // The mask stops y from sign-extending. A negative y sets bit 31, which would otherwise
        // fill x's high half with ones.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * The z of XYZ for an encoded colour.
     */
    @Override
    public float getComponentValue(float r, float g, float b) {
        float[] m = this.transform;
        return m[2] * linear(r) + m[5] * linear(g) + m[8] * linear(b);
    }

    /**
     * The colour in colorSpace (this one, or another that shares its numbers) of an XYZ value.
     */
    @Override
    public long toUnboundedColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float[] m = this.inverseTransform;
        // oetf works on the unclamped linear values; only the encoded results are clamped to [min,
        // max].
        float red = (float) this.oetf.transformChannel(m[0] * x + m[3] * y + m[6] * z);
        float green = (float) this.oetf.transformChannel(m[1] * x + m[4] * y + m[7] * z);
        float blue = (float) this.oetf.transformChannel(m[2] * x + m[5] * y + m[8] * z);
        return ColorBuilder.fromComponents(clamp(red), clamp(green), clamp(blue), alpha, colorSpace);
    }

    private float clamp(float value) {
        return Math.max(this.min, Math.min(value, this.max));
    }

    /**
     * The RGB to XYZ matrix of the primaries under the white point.
     */
    static float[] computeXyzMatrix(float[] primaries, WhitePoint whitePoint) {
        float rx = primaries[0];
        float ry = primaries[1];
        float gx = primaries[2];
        float gy = primaries[3];
        float bx = primaries[4];
        float by = primaries[5];
        float wx = whitePoint.x;
        float wy = whitePoint.y;
        // Each primary's XYZ is Y/y times (x, y, 1 - x - y). The white's Y is 1 and the three Ys
        // sum to 1, so the Z equation can use (1 - x)/y, which is (1 - x - y)/y plus 1.
        float oneRxRy = (1 - rx) / ry;
        float oneGxGy = (1 - gx) / gy;
        float oneBxBy = (1 - bx) / by;
        float oneWxWy = (1 - wx) / wy;
        float rxRy = rx / ry;
        float gxGy = gx / gy;
        float bxBy = bx / by;
        float wxWy = wx / wy;
        // After substituting rY = 1 - gY - bY, Cramer's rule on the X and Z equations gives bY
        // first; gY then follows from the X equation.
        float byNumerator = (oneWxWy - oneRxRy) * (gxGy - rxRy) - (wxWy - rxRy) * (oneGxGy - oneRxRy);
        float byDenominator = (oneBxBy - oneRxRy) * (gxGy - rxRy) - (bxBy - rxRy) * (oneGxGy - oneRxRy);
        float bY = byNumerator / byDenominator;
        float gY = (wxWy - rxRy - bY * (bxBy - rxRy)) / (gxGy - rxRy);
        // The three luminances sum to 1, so RGB (1, 1, 1) maps to the white point with Y = 1. sRGB
        // primaries under D65 give about 0.2126, 0.7152 and 0.0722.
        float rY = 1.0f - gY - bY;
        float rYRy = rY / ry;
        float gYGy = gY / gy;
        float bYBy = bY / by;
        // Column-major: each group of three is one primary's X, Y and Z, which is why toColor
        // reads m[0], m[3] and m[6] for X.
        return new float[] {
            rYRy * rx, rY, rYRy * (1 - rx - ry),
            gYGy * gx, gY, gYGy * (1 - gx - gy),
            bYBy * bx, bY, bYBy * (1 - bx - by)
        };
    }

    static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        // a, b and c are row 0, read from m[0], m[3] and m[6] because the storage is column-major;
        // xa, xb and xc are their cofactors.
        float xa = e * i - f * h;
        float xb = f * g - d * i;
        float xc = d * h - e * g;
        // A zero determinant does not throw: the float divisions below give infinities or NaN
        // instead.
        float det = a * xa + b * xb + c * xc;
        float[] inverse = new float[9];
        inverse[0] = xa / det;
        inverse[1] = xb / det;
        inverse[2] = xc / det;
        inverse[3] = (c * h - b * i) / det;
        inverse[4] = (a * i - c * g) / det;
        inverse[5] = (b * g - a * h) / det;
        inverse[6] = (b * f - c * e) / det;
        inverse[7] = (c * d - a * f) / det;
        inverse[8] = (a * e - b * d) / det;
        return inverse;
    }

    static float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                // Each entry is a row of lhs against a column of rhs; for example, result[3] is
                // lhs row 0 against rhs column 1.
                result[column * 3 + row] = lhs[row] * rhs[column * 3] + lhs[3 + row] * rhs[column * 3 + 1] + lhs[6 + row] * rhs[column * 3 + 2];
            }
        }
        return result;
    }

    /**
     * The Bradford adaptation from one white (XYZ) to another.
     */
    static float[] chromaticAdaptation(float[] sourceWhite, float[] destinationWhite) {
        // The Bradford matrix is stored column-major, so its first row (0.8951, 0.2664, -0.1614)
        // sits at indices 0, 3 and 6.
        float[] bradford = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        float[] source = multiply3x3Vector(bradford, sourceWhite);
        float[] destination = multiply3x3Vector(bradford, destinationWhite);
        // Each cone response is scaled by destination over source; a source of 0.95 and a
        // destination of 1.045 give 1.1.
        float[] scale = {destination[0] / source[0], 0, 0, 0, destination[1] / source[1], 0, 0, 0, destination[2] / source[2]};
        // The product is inverse(B) times scale times B, applied right to left: into cone space,
        // scale, then back out.
        return multiply3x3(inverse3x3(bradford), multiply3x3(scale, bradford));
    }

    static float[] multiply3x3Vector(float[] m, float[] v) {
        return new float[] {
            m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
            m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
            m[2] * v[0] + m[5] * v[1] + m[8] * v[2]
        };
    }
}
