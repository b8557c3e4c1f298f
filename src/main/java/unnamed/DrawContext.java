/*
 * Keeps no drawing state of its own beyond the transform and graphicsLayer. Every getter and
 * setter goes straight to the scope's DrawState, so a change made here is seen by the scope and by
 * anything else reading that state. The paired names (canvas, size, sizeSnapshot, snapshot) all
 * return the same current value. The transform is made once with this context and kept for its
 * life.
 */
package unnamed;

/**
 * The draw context of a CanvasDrawScope: reads and swaps what the scope draws with, and holds the
 * transform over its canvas and the graphics layer being recorded.
 */
public final class DrawContext {
    public final CanvasDrawScope scope;
    public final CanvasTransform transform;
    public DrawBlock graphicsLayer;

    public DrawContext(CanvasDrawScope scope) {
        this.scope = scope;
        this.transform = new CanvasTransform(this);
    }

    public final Canvas getCanvas() {
        return this.scope.state.canvas;
    }

    /** The canvas, as getCanvas; some callers name it so. */
    public final Canvas canvas() {
        return getCanvas();
    }

    public final void setCanvas(Canvas canvas) {
        this.scope.state.canvas = canvas;
    }

    public final long getSize() {
        return this.scope.state.size;
    }

    /** The size, as getSize; some callers name it so. */
    public final long size() {
        return getSize();
    }

    /** The size, as getSize, read before a change so that it can be put back. */
    public final long sizeSnapshot() {
        // The value is a packed long, so the caller holds its own copy; DrawStates.restore takes
        // it back after the canvas is restored.
        return getSize();
    }

    public final void setSize(long size) {
        this.scope.state.size = size;
    }

    public final Density getDensity() {
        return this.scope.state.scale;
    }

    public final void setDensity(Density density) {
        this.scope.state.scale = density;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.scope.state.layoutDirection;
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        this.scope.state.layoutDirection = layoutDirection;
    }

    /** sizeSnapshot, as some drawing code calls it: the size to give back after a transformed draw. */
    public final long snapshot() {
        return sizeSnapshot();
    }
}
