/*
 * Turns a point given in metres into a pixel pan. It scales the point by zoom, negates the east
 * part so the pan moves the point toward the middle, rotates the result by the map's rotation and
 * adds base.
 */
package unnamed;

/**
 * The map's pan that puts a point of the plane (metres east and north round the map's anchor) at the map's middle,
 * for a map turned by rotation degrees and zoomed to zoom pixels per metre, added to base (packed pixels). North is
 * up at rotation 0, so the plane's north runs against the screen's y.
 */
public final class OffsetCalculator {
    public final float rotation;
    public final float zoom;
    public final long base;

    public OffsetCalculator(float rotation, float zoom, long base) {
        this.rotation = rotation;
        this.zoom = zoom;
        this.base = base;
    }

    public long computeOffset(long position) {
        double radians = Math.toRadians(this.rotation);
        // Example at rotation 0, zoom 2, with a point 10 east and 5 north and base 0: x is -20 and
        // y is 10. The pan shifts the view 20 px left and 10 px down, which brings a point that
        // sat right of and above the middle to the middle.
        float x = -Meters.x(position) * this.zoom;
        float y = Meters.y(position) * this.zoom;
        // This is the standard 2-D rotation; at rotation 90, (x, y) becomes (-y, x).
        float turnedX = (float) (x * Math.cos(radians) - y * Math.sin(radians));
        float turnedY = (float) (x * Math.sin(radians) + y * Math.cos(radians));
        return Meters.add(this.base, Meters.pack(turnedX, turnedY));
    }
}
