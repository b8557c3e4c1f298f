/*
 * draw hands the content scope to onDraw as a plain DrawScope, so implementers write only onDraw.
 */
package unnamed;

/**
 * A draw node under the name some nodes give it, drawing with onDraw.
 */
public interface DrawHandler extends DrawNode {
    void onDraw(DrawScope drawScope);

    @Override
    default void draw(ContentDrawScope scope) {
        onDraw(scope);
    }
}
