/*
 * A draw node that hands the whole content draw to its delegate; if the delegate never calls
 * drawContent, the content is not drawn.
 */
package unnamed;

/**
 * Draws with its content: the delegate draws into the content draw scope and calls drawContent
 * there itself, where the content should go (ModifierElement's node).
 */
public final class ShadowModifierNode extends ef1 implements DrawNode {
    public li0 delegate;

    @Override
    public void draw(ContentDrawScope scope) {
        this.delegate.g(scope);
    }
}
