/*
 * Makes identity matrices, a new array on each call.
 */
package unnamed;

/** 4x4 transform matrices as float arrays, row after row (the layout a layer's transform is kept in). */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** A new identity matrix. */
    public static float[] identity() {
        // The array starts filled with zeros, so setting indices 0, 5, 10 and 15 makes the
        // diagonal.
        float[] matrix = new float[16];
        matrix[0] = 1.0f;
        matrix[5] = 1.0f;
        matrix[10] = 1.0f;
        matrix[15] = 1.0f;
        return matrix;
    }
}
