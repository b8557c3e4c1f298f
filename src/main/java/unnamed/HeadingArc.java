/*
 * Carries the four values one wedge drawing needs, all fixed at construction: center holds the
 * screen position in a single long, from and to bound the wedge in degrees, and radius gives its
 * size in pixels.
 */
package unnamed;

/**
 * The heading's wedge on the radar ring: its centre on screen, the bearings it spans (degrees as
 * drawn, the map's rotation taken off) and its radius in pixels.
 */
public final class HeadingArc {
    public final long center;
    public final float from;
    public final float to;
    public final float radius;

    public HeadingArc(long center, float from, float to, float radius) {
        this.center = center;
        this.from = from;
        this.to = to;
        this.radius = radius;
    }
}
