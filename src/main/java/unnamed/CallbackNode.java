/*
 * callback is null until it is set and is read at each draw, so replacing it changes the next draw
 * without a new node.
 */
package unnamed;

/**
 * Draws behind the content: the callback draws into the draw scope first, then the content is
 * drawn over it (ClosureNode's node).
 */
public final class CallbackNode extends ModifierNode implements DrawNode {
    public Transform callback;

    @Override
    public void draw(ContentDrawScope scope) {
        this.callback.transform(scope);
        scope.drawContent();
    }
}
