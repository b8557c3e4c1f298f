/*
 * Pairs a fixed size scope with a drawing slot that stays null until layout first fills it; each
 * layout call replaces the previous drawing and returns the same object.
 */
package unnamed;

/**
 * The cache scope of a drawing: the size it draws at (a paint scope's), and the drawing it keeps for
 * that size until the size changes.
 */
public final class Measure {
    public final PaintScope size;
    public Step drawing;

    public Measure(PaintScope size) {
        this.size = size;
    }

    /** Keeps the drawing for this size and gives it back, to be drawn on each frame. */
    public final Step layout(Step drawing) {
        this.drawing = drawing;
        return drawing;
    }
}
