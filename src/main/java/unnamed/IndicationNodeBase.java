/*
 * Routes the standard draw call to the DelegatingDrawScope overload by casting, so any other
 * ContentDrawScope fails with ClassCastException.
 */
package unnamed;

/**
 * A draw node under the name the pressed-state overlay (StateHighlightNode) and the animated size
 * node give it: it draws into the scope the layout draws with, the shared DelegatingDrawScope.
 */
public interface IndicationNodeBase extends DrawNode {
    void draw(DelegatingDrawScope scope);

    @Override
    default void draw(ContentDrawScope scope) {
        draw((DelegatingDrawScope) scope);
    }
}
