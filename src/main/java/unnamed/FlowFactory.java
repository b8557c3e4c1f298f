package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** Whether the pointer has just gone up and nothing took the change. */
    public static boolean changedToUp(PointerInputChange change) {
        return change.changedToUp();
    }

    /**
     * Whether the pointer lies outside the node's size (packed ints), widened on each side by the
     * extent (packed floats: horizontal, vertical).
     */
    public static boolean isOutOfBounds(PointerInputChange change, long size, long extendedTouchPadding) {
        return change.isOutOfBounds(size, extendedTouchPadding);
    }

    /** screens': the map grid's step for the wanted spacing on screen (ResultUtils.fitScale). */
    public static float computeScale(float size, float pixelsPerMeter, MeasurementSystem system) {
        return ResultUtils.fitScale(size, pixelsPerMeter, system);
    }
}
