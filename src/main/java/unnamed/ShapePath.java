/*
 * A thin wrapper that forwards path-building calls to a platform Path, which is also handed to the
 * superclass. Moves, lines, curves, close and reset map one to one onto the platform calls. The
 * shape adders and arcTo reuse one lazily created RectF, so no rectangle is allocated per call.
 * getBounds copies the platform bounds into a new Bounds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The project's path over the platform path.
 */
public final class ShapePath extends ActionEventCreator implements VectorPath, ImageVector {
    /**
     * Every builder method writes into this one object.
     */
    public final Path internalPath;
    /**
     * A scratch rectangle shared by addOval, addRect and arcTo; each call overwrites it, so its
     * contents mean nothing between calls.
     */
    private RectF rect;
    /** The matrix a move of the whole path goes through, made once and reset for each move (DispatchLambda 2). */
    public android.graphics.Matrix matrix;

    public ShapePath(Path internalPath) {
        super(internalPath);
        this.internalPath = internalPath;
    }

    public final void moveTo(float x, float y) {
        this.internalPath.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        this.internalPath.lineTo(x, y);
    }

    /**
     * Offsets from the last point; on a path with no contour yet, this acts as a moveTo from the
     * origin.
     */
    public final void relativeMoveTo(float dx, float dy) {
        this.internalPath.rMoveTo(dx, dy);
    }

    public final void relativeLineTo(float dx, float dy) {
        this.internalPath.rLineTo(dx, dy);
    }

    /**
     * Takes one control point, then the end point.
     */
    public final void quadraticTo(float x1, float y1, float x2, float y2) {
        this.internalPath.quadTo(x1, y1, x2, y2);
    }

    /**
     * Takes two control points, then the end point.
     */
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.internalPath.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /**
     * Ends the current contour, adding a line back to its start if the current point is elsewhere.
     */
    public final void close() {
        this.internalPath.close();
    }

    public final void reset() {
        this.internalPath.reset();
    }

    public final boolean isEmpty() {
        return this.internalPath.isEmpty();
    }

    /**
     * Adds an oval inside the given bounds, wound clockwise.
     */
    public final void addOval(float left, float top, float right, float bottom) {
        if (this.rect == null) {
            this.rect = new RectF();
        }
        this.rect.set(left, top, right, bottom);
        // The winding is always clockwise, so callers cannot choose the direction here.
        this.internalPath.addOval(this.rect, Path.Direction.CW);
    }

    public final void addRect(float left, float top, float right, float bottom) {
        if (this.rect == null) {
            this.rect = new RectF();
        }
        this.rect.set(left, top, right, bottom);
        this.internalPath.addRect(this.rect, Path.Direction.CW);
    }

    /**
     * Adds an arc of the oval inside bounds, from startAngleDegrees (0 at three o'clock, growing
     * clockwise) over sweepAngleDegrees; forceMoveTo starts a new contour at the arc instead of
     * drawing a line from the current point to it.
     */
    public final void arcTo(Bounds bounds, float startAngleDegrees, float sweepAngleDegrees, boolean forceMoveTo) {
        if (this.rect == null) {
            this.rect = new RectF();
        }
        // Copies the edges of the Bounds into the scratch RectF, because the platform call takes a
        // RectF.
        this.rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.internalPath.arcTo(this.rect, startAngleDegrees, sweepAngleDegrees, forceMoveTo);
    }

    public final Bounds getBounds() {
        // Uses a fresh RectF rather than the scratch one and returns a new Bounds on each call.
        RectF bounds = new RectF();
        this.internalPath.computeBounds(bounds, true);
        return new Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
