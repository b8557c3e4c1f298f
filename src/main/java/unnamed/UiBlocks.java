package unnamed;

/**
 * Small pieces of the map's gestures that more than one block of code uses.
 */
public final class UiBlocks {
    private UiBlocks() {
    }

    /**
     * How far the map's offset moves (packed floats, x high) in one step of a pinch: the map zooms
     * by zoomFactor and turns by -rotationDegrees about its fixed point, and focus (the fingers'
     * point, from that fixed point) is carried along: the result is where focus ends up minus
     * where it was, less the fingers' own move pan. Subtracting it from the offset keeps the point
     * under the fingers.
     */
    public static long transformOffset(float zoomFactor, float rotationDegrees, long focus, long pan) {
        double radians = Math.toRadians(-rotationDegrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float x = Meters.x(focus);
        float y = Meters.y(focus);
        long turned = Meters.pack((x * cos - y * sin) * zoomFactor, (x * sin + y * cos) * zoomFactor);
        return Meters.minus(Meters.minus(turned, focus), pan);
    }
}
