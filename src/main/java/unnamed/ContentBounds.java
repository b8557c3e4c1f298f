/*
 * Two queries made against the caller's coordinates: a packed position, and a Bounds box for the
 * same content.
 */
package unnamed;

/** Where a node's content stands, in the coordinates of the layout that asks (a toolbar's anchor). */
public interface ContentBounds {
    long getPosition(Coordinates coordinates);

    Bounds getBounds(Coordinates coordinates);
}
