/*
 * Linear gradient brush that turns stored colors, optional stops and two packed endpoints into a
 * platform Shader sized to a given area. createShader first swaps each infinite coordinate for the
 * size's matching coordinate and then checks the colors against the stops. On API 29 and later it
 * passes color longs to a helper; earlier it builds a LinearGradient from int colors. equals,
 * hashCode and toString all use the same four fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class LinearGradientShader extends GradientBrushBase {
    public final List colors;
    /**
     * Offsets pack the x float's bits in the high 32 bits and the y float's bits in the low 32;
     * size uses the same layout.
     */
    public final long endPoint;
    public final long startPoint;
    public final List stops;

    /**
     * stops may be null, and every use below checks for that.
     */
    public LinearGradientShader(final List colors, final ArrayList stops, final long startPoint, final long endPoint) {
        this.colors = colors;
        this.stops = stops;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public final Shader createShader(final long size) {
        final long startPoint = this.startPoint;
        // An infinite coordinate takes the matching coordinate of the size
        final int startXBits = (int) (startPoint >> 32);
        final float n = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : startXBits);
        final int startYBits = (int) (startPoint & 0xFFFFFFFFL);
        final float n2 = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY ? (int) (size & 0xFFFFFFFFL) : startYBits);
        final long endPoint = this.endPoint;
        final int endXBits = (int) (endPoint >> 32);
        // For example, with a size of 200 by 100 and an end of (infinity, 0), the end becomes
        // (200, 0). Only positive infinity is replaced.
        final float n3 = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : endXBits);
        final int endYBits = (int) (endPoint & 0xFFFFFFFFL);
        final float n4 = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY ? (int) (size & 0xFFFFFFFFL) : endYBits);
        // Repacks the resolved coordinates in the same high-x, low-y layout.
        final long start = (long) Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(n2) & 0xFFFFFFFFL;
        final long end = (long) Float.floatToRawIntBits(n3) << 32 | Float.floatToRawIntBits(n4) & 0xFFFFFFFFL;
        final List colors = this.colors;
        final List stops = this.stops;
        // Runs before either branch, so both platform paths get colors and stops that have passed
        // the same check.
        AlignmentDefaults.validateColorStops(colors, stops);
        // From API 29 the platform takes color longs, which keep the color space; earlier versions
        // take int colors only.
        if (Build.VERSION.SDK_INT >= 29) {
            final int count = colors.size();
            final long[] array = new long[count];
            for (int i = 0; i < count; ++i) {
                array[i] = DatabaseRunner.toColorLong(((ColorDefaults) colors.get(i)).value);
            }
            // Null stops are passed through as null instead of being turned into an array.
            final float[] a1 = (stops != null) ? CollectionsKt.toFloatArray(stops) : null;
            return ShaderCompat.INSTANCE.linearGradient(start, end, array, a1, 0);
        }
        // The older path needs four separate floats, so the resolved points are unpacked again.
        final float intBits5 = Float.intBitsToFloat((int) (start >> 32));
        final float intBits6 = Float.intBitsToFloat((int) (start & 0xFFFFFFFFL));
        final float intBits7 = Float.intBitsToFloat((int) (end >> 32));
        final float intBits8 = Float.intBitsToFloat((int) (end & 0xFFFFFFFFL));
        final int size2 = colors.size();
        final int[] array2 = new int[size2];
        for (int j = 0; j < size2; ++j) {
            array2[j] = ColorBits.getColorSpaceBits(((ColorDefaults) colors.get(j)).value);
        }
        // makeStops receives the colors as well as the stops, so it can build the float array even
        // when stops is null.
        final float[] f = AlignmentDefaults.makeStops(stops, colors);
        final Shader.TileMode r = CoroutineUtils.toTileMode(0);
        return new LinearGradient(intBits5, intBits6, intBits7, intBits8, array2, f, r);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LinearGradientShader) {
            final LinearGradientShader other = (LinearGradientShader) o;
            // Stops are compared null-safely, and both points go through Meters.sameValue rather
            // than a plain long comparison.
            if (this.colors.equals(other.colors) && Intrinsics.areEqual(this.stops, other.stops) && Meters.sameValue(this.startPoint, other.startPoint)) {
                if (Meters.sameValue(this.endPoint, other.endPoint)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.colors.hashCode();
        final List stops = this.stops;
        // Combines colors, stops (0 when null), start and end in that order. The final term is the
        // hash of 0, a fixed value, so it adds nothing that differs between instances.
        return Integer.hashCode(0) + HashUtils.mix(HashUtils.mix((hashCode * 31 + ((stops != null) ? stops.hashCode() : 0)) * 31, 31, this.startPoint), 31, this.endPoint);
    }

    @Override
    public final String toString() {
        // An offset is printed only when both of its coordinates are finite
        final long startPoint = this.startPoint;
        // Masking keeps each half's exponent bits, and the XOR zeroes a half whose exponent is all
        // ones (infinity or NaN). Subtracting one from each half then borrows into that half's
        // sign bit only when the half is zero. For example, a start of (infinity, 5) sets bit 63,
        // so start= is left out.
        final String k = ((startPoint & 0x7F8000007F800000L ^ 0x7F8000007F800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringConcat.concat("start=", Meters.format(startPoint), ", ") : "";
        final long endPoint = this.endPoint;
        final String k2 = ((endPoint & 0x7F8000007F800000L ^ 0x7F8000007F800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? StringConcat.concat("end=", Meters.format(endPoint), ", ") : "";
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + k + k2 + "tileMode=Clamp)";
    }
}
