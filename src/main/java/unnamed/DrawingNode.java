/*
 * A draw node that takes its scope as a DrawingScope: draw casts the ContentDrawScope it is given
 * and hands it to drawContent, so the scope passed in must also implement DrawingScope or the cast
 * throws.
 */
package unnamed;

/**
 * A draw node under the name some nodes give it: it draws into the scope the layout draws with,
 * which is the shared DelegatingDrawScope, a DrawingScope.
 */
public interface DrawingNode extends DrawNode {
    void drawContent(DrawingScope scope);

    @Override
    default void draw(ContentDrawScope scope) {
        // The cast is unchecked until run time, and a ClassCastException surfaces from here.
        drawContent((DrawingScope) scope);
    }
}
