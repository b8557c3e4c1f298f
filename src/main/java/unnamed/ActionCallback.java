/*
 * Writes into a caller's 4x4 matrix the transform from a text field's coordinates to its root's,
 * so the input method's cursor anchor can be placed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a 4x4 matrix (16 floats, column-major) by kind. 4: the transform from a text field's inner
 * coordinates to their root, as the input method's cursor anchor is placed by it (ActionTask 0,
 * Compose's updateTextLayoutResult); a field no longer attached leaves the matrix as it is.
 */
public final class ActionCallback implements Function1 {
    public final int kind;
    public final Coordinates coordinates;

    public ActionCallback(int kind, Coordinates coordinates) {
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public final Object invoke(Object matrix) {
        Coordinates coordinates = this.coordinates;
        // A detached field has no root to measure against, so the matrix is left as the caller
        // passed it in.
        if (coordinates.isAttached()) {
            // Finds the root of the field's coordinates and has it write the field-to-root
            // transform into the array in place; nothing new is allocated.
            DistanceUtil.rootOf(coordinates).transformFrom(coordinates, (float[]) matrix);
        }
        // The result is in the matrix, so the function itself returns only Unit.
        return Unit.INSTANCE;
    }
}
