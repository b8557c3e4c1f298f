/*
 * Packs a colour into one long whose low six bits index ColorSpaceRegistry.spaces. When that index
 * is 0 the channels are bytes, with alpha at bit 56, red at 48, green at 40 and blue at 32.
 * Otherwise red, green and blue are half-precision floats at bits 48, 32 and 16, and alpha is a
 * 10-bit field at bit 6. The static getters decode those fields, withAlpha and toString build on
 * them, and convert sends a colour through a ColorConnector cached per pair of spaces. Instances
 * wrap one packed value for equality, hashing and printing.
 */
package unnamed;

public class ColorDefaults implements PaddingSpec {
    public static final int defaultSpaceIndex;
    public static final long black;
    public static final long white;
    public static final long red;
    public static final long blue;
    public static final long transparent;
    public static final long unspecified;
    /** The unspecified colour, under the name BuildConstants reads it by. */
    public static final long DEFAULT_VALUE;
    /** The unspecified colour, under the name the text field's highlight reads it by (CoroutineStep 1). */
    public static final long UNSPECIFIED;
    /**
     * Packed colour in the layout the static getters read; equals and hashCode look at nothing
     * else.
     */
    public final long value;
    /** value, under the compiled name the text colour's last fallback (FontSizeResolver) reads it by. */
    public final long a;

    static {
        defaultSpaceIndex = 0;
        black = ColorBuilder.fromLong(4278190080L);
        ColorBuilder.fromLong(4282664004L);
        ColorBuilder.fromLong(4287137928L);
        ColorBuilder.fromLong(4291611852L);
        white = ColorBuilder.fromLong(4294967295L);
        red = ColorBuilder.fromLong(4294901760L);
        ColorBuilder.fromLong(4278255360L);
        blue = ColorBuilder.fromLong(4278190335L);
        ColorBuilder.fromLong(4294967040L);
        ColorBuilder.fromLong(4278255615L);
        ColorBuilder.fromLong(4294902015L);
        transparent = ColorBuilder.fromInt(0);
        float[] referenceValues = ColorSpaceRegistry.referenceValues;
        // Built from four zero components tagged with the registry's unspecified space;
        // DEFAULT_VALUE and UNSPECIFIED below receive this same value.
        unspecified = ColorBuilder.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.unspecified);
        DEFAULT_VALUE = unspecified;
        UNSPECIFIED = unspecified;
    }

    /**
     * Stores j in both value and a, so the two fields hold the same packed colour.
     */
    public ColorDefaults(long j) {
        this.value = j;
        this.a = j;
    }

    /**
     * Reads the source space from j's low bits and converts into destination through a connector
     * that is looked up or created per pair of space ids.
     */
    public static final long convert(long j, ColorSpace destination) {
        ColorSpace source = getColorSpace(j);
        int sourceId = source.id;
        int destinationId = destination.id;
        ColorConnector connector;
        // An OR of two ints is negative exactly when either one is, so any negative id skips the
        // cache and creates a fresh connector on each call.
        if ((sourceId | destinationId) < 0) {
            connector = ConnectorFactory.create(source, destination);
        } else {
            IntObjectHashMap connectors = ConnectorCache.connectors;
            // << binds tighter than |, so the key is source | (destination << 6); source is 0–63
            // from the low six bits, e.g. source 3 and destination 1 give 3 | 64 = 67.
            int key = sourceId | destinationId << 6;
            Object cached = connectors.get(key);
            // On a miss the new connector is stored, so later calls for the same pair reuse it.
            if (cached == null) {
                cached = ConnectorFactory.create(source, destination);
                connectors.put(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.convertColor(j);
    }

    /**
     * Rebuilds the colour from its decoded red, green and blue and its own space with the given
     * alpha, so the other channels round-trip through float decoding.
     */
    public static long withAlpha(float alpha, long j) {
        return ColorBuilder.fromComponents(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    public static final float getAlpha(long j) {
        float f;
        float f2;
        // Space 0 keeps alpha in the top byte, e.g. 255 / 255 = 1.0; other spaces keep a 10-bit
        // field at bits 6–15, e.g. 511 / 1023 ≈ 0.4995.
        if ((0x3fL & j) == 0L) {
            f = (float) UnsignedMath.toDouble(j >>> 56 & 0xffL);
            f2 = 255.0f;
        } else {
            f = (float) UnsignedMath.toDouble(j >>> 6 & 0x3ffL);
            f2 = 1023.0f;
        }
        return f / f2;
    }

    public static final float getBlue(long j) {
        // Space 0: blue is the byte at bits 32–39, scaled to the range 0–1.
        if ((0x3fL & j) == 0L) {
            return (float) UnsignedMath.toDouble(j >>> 32 & 0xffL) / 255.0f;
        }
        // Half-precision component converted to a float.
        short half = (short) (int) (j >>> 16 & 0xffffL);
        // sign is 0x8000 or 0; the final shift left by 16 moves it into the float's sign bit.
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // Exponent 0 with a nonzero mantissa is subnormal and is built through
        // HalfFloat.denormalOffset, with the sign applied afterwards; a zero mantissa yields a
        // signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.denormalOffset;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            // The 10-bit mantissa moves to the top of the float's 23-bit mantissa field.
            bits = mantissa << 13;
            // Exponent 31 (infinity or NaN) maps to float exponent 255, and a NaN also gets bit
            // 0x400000 set.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebias from 15 to 127: 1.0 as a half has exponent 15 and mantissa 0, which gives
                // float exponent 127 and the value 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * The low six bits index the registry's array, so ids run from 0 to 63.
     */
    public static final ColorSpace getColorSpace(long j) {
        float[] referenceValues = ColorSpaceRegistry.referenceValues;
        return ColorSpaceRegistry.spaces[(int) (j & 0x3fL)];
    }

    public static final float getGreen(long j) {
        // Space 0: green is the byte at bits 40–47; otherwise the half-float at bits 32–47 is
        // converted exactly as in getBlue.
        if ((0x3fL & j) == 0L) {
            return (float) UnsignedMath.toDouble(j >>> 40 & 0xffL) / 255.0f;
        }
        // Half-precision component converted to a float.
        short half = (short) (int) (j >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.denormalOffset;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getRed(long j) {
        // Space 0: red is the byte at bits 48–55; otherwise the half-float in the top 16 bits goes
        // through the same conversion as getBlue.
        if ((0x3fL & j) == 0L) {
            return (float) UnsignedMath.toDouble(j >>> 48 & 0xffL) / 255.0f;
        }
        // Half-precision component converted to a float.
        short half = (short) (int) (j >>> 48 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float f = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.denormalOffset;
                if (sign == 0) {
                    return f;
                }
                return -f;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Formats as Color(red, green, blue, alpha, space name) from the decoded float channels.
     */
    public static String toString(long j) {
        float redValue = getRed(j);
        float greenValue = getGreen(j);
        float blueValue = getBlue(j);
        float alphaValue = getAlpha(j);
        String spaceName = getColorSpace(j).name;
        StringBuilder builder = StringHelper.create("Color(", redValue, ", ", greenValue, ", ");
        StringHelper.append(builder, blueValue, ", ", alphaValue, ", ");
        return StringHelper.finish(builder, spaceName, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ColorDefaults with the same packed value, so colours that look
        // alike but sit in different spaces compare unequal.
        if (obj instanceof ColorDefaults) {
            long other = ((ColorDefaults) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static String format(long color) {
        return toString(color);
    }

    public static String describe(long color) {
        return toString(color);
    }

    public static float alpha(long color) {
        return getAlpha(color);
    }
}
