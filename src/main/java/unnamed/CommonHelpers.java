/*
 * Holds a sparse-array lookup, a shared holder for the default key mapping, and a scale
 * computation that keeps proportions.
 */
package unnamed;

/**
 * Small statics of the program that have no class of their own. Each part adds its own.
 */
public final class CommonHelpers {

    /** The value under the key, or null. */
    public static Object sparseGet(NodeArray array, int key) {
        return array.get(key);
    }

    /** screens': the key table every text field falls back to (EmptyMarker's variant 22), held as its value. */
    public static final ValueHolder defaultKeyMapping = new ValueHolder(null, new EmptyMarker(22));

    /**
     * screens': the scale that fits a size into another (both packed floats, width high) keeping
     * its proportions: the smaller of the two ratios.
     */
    public static float computeScaleFactor(long source, long destination) {
        // For example, a 200 by 100 source fitted into 100 by 100 gives ratios 0.5 and 1, so 0.5.
        // A zero source side makes its ratio infinite under float division, which leaves the other
        // ratio to decide.
        float widthRatio = Float.intBitsToFloat((int) (destination >> 32)) / Float.intBitsToFloat((int) (source >> 32));
        float heightRatio = Float.intBitsToFloat((int) destination) / Float.intBitsToFloat((int) source);
        return Math.min(widthRatio, heightRatio);
    }
}
