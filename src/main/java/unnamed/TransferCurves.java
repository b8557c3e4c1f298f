/*
 * Provides static encode and decode pairs for two curves. Each method takes its parameter array as
 * the first argument, so callers pass curveParams or altCurveParams. Every method splits off the
 * sign, works on the magnitude and then puts the sign back.
 */
package unnamed;

/**
 * The transfer functions of high dynamic range spaces: the hybrid log-gamma curve (encode,
 * decode) and the perceptual quantizer of SMPTE ST 2084 (encodeAlt, decodeAlt). Signs are kept,
 * so extended values map symmetrically.
 */
public final class TransferCurves {
    /** Hybrid log-gamma: a, b, c. */
    public static final double[] curveParams = {0.17883277, 0.28466892, 0.55991073};
    /** Perceptual quantizer: m1, m2, c1, c2, c3. */
    public static final double[] altCurveParams = {2610.0 / 16384.0, 2523.0 / 4096.0 * 128.0, 3424.0 / 4096.0, 2413.0 / 4096.0 * 32.0, 2392.0 / 4096.0 * 32.0};
    /** The reference white of the curves relative to their peak. */
    public static final float[] table = {1.0f / 12.0f, 203.0f / 10000.0f};

    private TransferCurves() {
    }

    /** Linear light (0..1) to a hybrid log-gamma signal. */
    public static double encode(double[] params, double x) {
        // Working on the magnitude keeps the square root and the logarithm defined for negative
        // input: encode(-0.04) gives -sqrt(0.12), about -0.346.
        double sign = x < 0 ? -1.0 : 1.0;
        double value = x * sign;
        // The break at 1/12 maps to sqrt(0.25) = 0.5, the same value decode switches at, so the
        // branches meet and decode undoes encode on both sides. For example, 0.25 encodes to about
        // 0.739.
        double encoded = value <= 1.0 / 12.0 ? Math.sqrt(3.0 * value) : params[0] * Math.log(12.0 * value - params[1]) + params[2];
        return sign * encoded;
    }

    /** A hybrid log-gamma signal to linear light. */
    public static double decode(double[] params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double value = x * sign;
        double linear = value <= 0.5 ? value * value / 3.0 : (Math.exp((value - params[2]) / params[0]) + params[1]) / 12.0;
        return sign * linear;
    }

    /** Linear light (0..1 of the peak) to a perceptual quantizer signal. */
    public static double encodeAlt(double[] params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double power = Math.pow(x * sign, params[0]);
        // At the peak, x = 1, the fraction is (c1 + c2) / (1 + c3) = 1, so encodeAlt(1) = 1.
        return sign * Math.pow((params[2] + params[3] * power) / (1.0 + params[4] * power), params[1]);
    }

    /** A perceptual quantizer signal to linear light (0..1 of the peak). */
    public static double decodeAlt(double[] params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double power = Math.pow(x * sign, 1.0 / params[1]);
        // A signal below c1 gives a negative numerator, which is clamped to 0 so the fractional
        // power stays defined. decodeAlt(1) returns 1, which undoes encodeAlt at the peak.
        return sign * Math.pow(Math.max(power - params[2], 0.0) / (params[3] - params[4] * power), 1.0 / params[0]);
    }
}
