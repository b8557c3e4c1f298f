/*
 * A single mutable flag that starts false until a step sets it.
 */
package unnamed;

/** Whether a highlight step holds a piece that is not drawn yet. */
public final class ElementSource {
    public boolean found;
}
