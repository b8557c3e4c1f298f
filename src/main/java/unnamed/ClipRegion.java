/*
 * Answers a drawer's geometric questions about one disc: whether a box touches it, whether a box
 * lies wholly inside it, and what path outlines it. Meters.x and Meters.y read the centre's
 * coordinates out of the packed long on every call.
 */
package unnamed;

/**
 * A disc on the screen (centre and radius in pixels) inside which the map's series are drawn at
 * innerAlpha, as under a veil; outside it they are drawn as they are. A series that straddles the
 * edge is drawn twice, clipped to each side.
 */
public final class ClipRegion {
    public final long center;
    public final float radius;
    public final float innerAlpha;

    public ClipRegion(long center, float radius, float innerAlpha) {
        this.center = center;
        this.radius = radius;
        this.innerAlpha = innerAlpha;
    }

    /** Whether the box and the disc share any point. */
    public final boolean intersects(Bounds box) {
        float cx = Meters.x(this.center);
        float cy = Meters.y(this.center);
        // Clamping the centre into the box gives the box's nearest point. Example: centre (0,0),
        // radius 5 and box 3..10 by 4..10 give the point (3,4), and 9+16 = 25 <= 25, so touching
        // counts as intersecting.
        float dx = cx - Math.max(box.left, Math.min(cx, box.right));
        float dy = cy - Math.max(box.top, Math.min(cy, box.bottom));
        return dx * dx + dy * dy <= this.radius * this.radius;
    }

    /** Whether the whole box lies in the disc: its four corners do. */
    public final boolean contains(Bounds box) {
        // A disc is convex, so when all four corners are inside, every point between them is
        // inside too.
        return inside(box.left, box.top) && inside(box.right, box.top) && inside(box.left, box.bottom) && inside(box.right, box.bottom);
    }

    private boolean inside(float x, float y) {
        float dx = x - Meters.x(this.center);
        float dy = y - Meters.y(this.center);
        return dx * dx + dy * dy <= this.radius * this.radius;
    }

    /** The disc as a path, for clipping to its inside or its outside. */
    public final ShapePath getPath() {
        // Builds a new path on each call, as the oval bounded by the disc's square.
        ShapePath path = PathFactory.create();
        float cx = Meters.x(this.center);
        float cy = Meters.y(this.center);
        path.addOval(cx - this.radius, cy - this.radius, cx + this.radius, cy + this.radius);
        return path;
    }
}
