/*
 * Builds an arrow head as a closed triangular path from a packed base point, a length and a packed
 * unit direction. It fills the triangle and then strokes the same path with a 1 dp outline on top
 * of it.
 */
package unnamed;

/**
 * The head of a drawn arrow.
 */
public final class ArrowDrawing {
    private ArrowDrawing() {
    }

    /**
     * A filled triangle whose base is centred on base (a packed offset) and whose point lies size
     * pixels further along direction (a packed unit offset), outlined so it stands out on any
     * background.
     */
    public static void drawArrowHead(DrawScope scope, long base, float size, long direction, long fillColor, long outlineColor) {
        float directionX = Meters.x(direction);
        float directionY = Meters.y(direction);
        float baseX = Meters.x(base);
        float baseY = Meters.y(base);
        // The base is 1.2 times the length wide, across the direction.
        float halfWidth = size * 0.6f;
        ShapePath path = PathFactory.create();
        // The tip lies size pixels along the direction from the base.
        path.moveTo(baseX + directionX * size, baseY + directionY * size);
        // (-dy, dx) is the direction turned a quarter, so the two base corners sit halfWidth to
        // either side across the direction. For example, with direction (1,0) and size 10, the tip
        // is base+(10,0) and the corners are base±(0,6).
        path.lineTo(baseX - directionY * halfWidth, baseY + directionX * halfWidth);
        path.lineTo(baseX + directionY * halfWidth, baseY - directionX * halfWidth);
        path.close();
        DrawScope.drawPath(scope, path, fillColor, 0.0f, null, 60);
        // The outline is drawn after the fill, so it stays visible over the filled edges.
        DrawScope.drawPath(scope, path, outlineColor, 0.0f, new DrawStyle(scope.toPx(1.0f), 0.0f, 0, 1, null, 18), 52);
    }
}
