/*
 * A single abstract method, which lets DrawHandler supply draw by default.
 */
package unnamed;

/**
 * A modifier node that draws: before, after or around the content, which it draws by calling
 * drawContent on the scope.
 */
public interface DrawNode {
    void draw(ContentDrawScope scope);
}
