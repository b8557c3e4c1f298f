/*
 * Draws its content by passing the draw scope to delegate, which must be set first.
 */
package unnamed;

public final class DrawableNode extends BaseNode implements DrawingNode {
    public Transform delegate;

    @Override
    public final void drawContent(DrawingScope canvasDrawScope) {
        delegate.invoke(canvasDrawScope);
    }
}
