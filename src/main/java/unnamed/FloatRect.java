/*
 * Adds no behaviour to Bounds; only the name differs, with the same four edges.
 */
package unnamed;

/** A rectangle in float pixels (Bounds), as the path and hit code name one. */
public final class FloatRect extends Bounds {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
