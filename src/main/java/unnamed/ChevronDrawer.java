/*
 * Each transform call rebuilds the chevron path from its path string, scales the canvas and draws
 * the path with the stored offset. It then passes the snapshot taken before save() to a2.t in a
 * finally block, so that call also runs when drawing throws.
 */
package unnamed;

import kotlin.Unit;

/** Draws a chevron pointing right or left, scaled from a 24-unit viewport to the drawing area. */
public final class ChevronDrawer implements Transform {
    public final boolean pointsRight;
    public final long offset;

    public ChevronDrawer(final long offset, final boolean pointsRight) {
        this.pointsRight = pointsRight;
        this.offset = offset;
    }

    @Override
    public final Object transform(final Object obj) {
        final long offset = this.offset;
        final i70 drawScope = (i70) obj;
        // A minDimension result of 48 gives scale 2, so the 24-unit path spans 48 units on each
        // axis.
        float scale = FloatMath2.minDimension(drawScope.k()) / 24.0f;
        final PointerEventResult pathBuilder = new PointerEventResult(24);
        pathBuilder.addPathData(pointsRight ? "M9 5l6 7-6 7" : "M15 5l-6 7 6 7");
        Path2 path = PointerEventResult.buildPath(pathBuilder);
        final DrawContext canvas = drawScope.L();
        final long snapshot = canvas.snapshot();
        canvas.canvas().save();
        try {
            ((CanvasTransform) canvas.transform).scale(scale, scale, 0L);
            i70.l0(drawScope, path, offset, 0.0f, new rw2(2.0f, 0.0f, 1, 1, null, 18), 52);
            return Unit.INSTANCE;
        } finally {
            a2.t(canvas, snapshot);
        }
    }
}
