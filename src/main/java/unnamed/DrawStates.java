/*
 * Undoes one canvas save, then puts back a size read before that save, such as sizeSnapshot's.
 */
package unnamed;

/** Ends a canvas save begun on a draw context: restores the canvas and the size saved with it. */
public final class DrawStates {
    private DrawStates() {
    }

    public static void restore(DrawContext state, long size) {
        state.getCanvas().restore();
        state.setSize(size);
    }
}
