/*
 * A single shared Canvas over null, reused rather than made again for each scope.
 */
package unnamed;

/**
 * The canvas a draw scope holds between draw passes. It has no platform canvas, so drawing on it
 * outside a draw pass fails.
 */
public final class CanvasDefaults {
    public static final Canvas EMPTY = new Canvas(null);

    private CanvasDefaults() {
    }
}
