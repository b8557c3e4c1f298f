/*
 * An axis-aligned box with inclusive edges, tested against single points and against segments by
 * their bounding boxes.
 */
package unnamed;

/**
 * The visible part of the map in track metres (east/north of the track origin), grown by the
 * stroke padding. A piece of track whose box misses it cannot show and is not drawn.
 */
public final class HitBounds {
    public final float minX;
    public final float maxX;
    public final float minY;
    public final float maxY;

    public HitBounds(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public final boolean containsPoint(float x, float y) {
        // Edges count as inside: with minX 0 and maxX 10, a point at x 10 passes.
        return x >= this.minX && x <= this.maxX && y >= this.minY && y <= this.maxY;
    }

    /**
     * Whether the segment's bounding box overlaps the bounds. A diagonal segment passing a corner
     * may be kept although it misses: that only draws a little more, never less.
     */
    public final boolean intersectsSegment(float x1, float y1, float x2, float y2) {
        // Each axis is checked as two overlapping intervals: a segment from x 12 to x 20 against
        // maxX 10 fails, because its smaller end, 12, exceeds 10.
        return Math.max(x1, x2) >= this.minX && Math.min(x1, x2) <= this.maxX
                && Math.max(y1, y2) >= this.minY && Math.min(y1, y2) <= this.maxY;
    }
}
