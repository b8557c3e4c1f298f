/*
 * Builds four-corner shapes with equal size corners, individually sized corners, or equal percent
 * corners; circle uses 50 percent on every corner.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final CornerShape circle = percentShape(50);

    public static final CornerShape sizeShape(float size) {
        SizeCornerSize corner = new SizeCornerSize(size);
        // A single corner object serves all four positions.
        return new CornerShape(corner, corner, corner, corner);
    }

    public static final CornerShape fourSizeShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new CornerShape(new SizeCornerSize(topStart), new SizeCornerSize(topEnd), new SizeCornerSize(bottomEnd), new SizeCornerSize(bottomStart));
    }

    public static final CornerShape percentShape(int percent) {
        PercentCorner corner = new PercentCorner(percent);
        return new CornerShape(corner, corner, corner, corner);
    }
}
