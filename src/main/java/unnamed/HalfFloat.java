/*
 * Converts a 32-bit float to IEEE 754 half bits by rebiasing the exponent from 127 to 15 and
 * cutting the mantissa from 23 to 10 bits with round-to-nearest-even. NaN or infinity, overflow,
 * subnormal and normal inputs take separate paths that join in one packing step.
 */
package unnamed;

/**
 * Half-precision float helpers for the packed colour layout, where red, green and blue of a
 * non-sRGB colour are 16-bit halves.
 */
public abstract class HalfFloat {
    /**
     * 0.5f: a subnormal half's mantissa is placed under this float's exponent, and subtracting it
     * leaves the exact value.
     */
    public static final float denormalOffset = Float.intBitsToFloat(126 << 23);

    /**
     * Converts a float to the bits of the nearest half, rounding to even; values too large become
     * infinity and NaN stays NaN.
     */
    public static final short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = (bits >>> 23) & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent = 0;
        int outMantissa = 0;
        if (exponent == 0xff) {
            outExponent = 0x1f;
            // NaN keeps one mantissa bit set and infinity keeps a zero mantissa, so the two stay
            // distinct.
            outMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            // 1.0f has exponent 127, which becomes 15, and mantissa 0, so it packs to 0x3c00.
            exponent = exponent - 127 + 15;
            if (exponent >= 0x1f) {
                outExponent = 0x1f;
            } else if (exponent <= 0) {
                // Subnormal half, or zero when the value is below half the smallest subnormal.
                if (exponent >= -10) {
                    // The implicit leading 1 is made explicit because a subnormal half has none;
                    // the shift grows as the exponent falls, 14 at exponent 0 and 24 at exponent
                    // -10.
                    mantissa |= 0x800000;
                    int shift = 14 - exponent;
                    outMantissa = mantissa >> shift;
                    int lowBits = mantissa & ((1 << shift) - 1);
                    int halfway = 1 << (shift - 1);
                    // Adding the kept low bit means an exact tie rounds up only when the result
                    // would otherwise be odd.
                    if (lowBits + (outMantissa & 1) > halfway) {
                        outMantissa++;
                    }
                }
            } else {
                outExponent = exponent;
                outMantissa = mantissa >> 13;
                // The 13 dropped bits are rounded the same way, with 0x1000 as the halfway point.
                if ((mantissa & 0x1fff) + (outMantissa & 1) > 0x1000) {
                    outMantissa++;
                }
            }
        }
        // The rounding carry may run from the mantissa into the exponent, so the two are added.
        return (short) ((sign << 15) | ((outExponent << 10) + outMantissa));
    }
}
