/*
 * Converts between the packed long form of a point and the float array that a platform matrix
 * works on.
 */
package unnamed;

import android.graphics.Matrix;

/** Points (two floats packed in a long, x high) through a platform matrix. */
public final class MatrixMath {
    private MatrixMath() {
    }

    /** point as matrix maps it. */
    public static long map(long point, Matrix matrix) {
        float[] values = {Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L))};
        // mapPoints overwrites the array in place, so values holds the mapped point afterwards.
        matrix.mapPoints(values);
        return (long) Float.floatToRawIntBits(values[0]) << 32 | Float.floatToRawIntBits(values[1]) & 4294967295L;
    }
}
