/*
 * Draw handler node whose onDraw leaves the canvas untouched.
 */
package unnamed;

public final class EmptyDrawHandler extends ModifierNode implements DrawHandler {
    @Override
    public final void onDraw(DrawScope drawScope) {
    }
}
