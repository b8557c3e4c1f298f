/*
 * An immutable wrapper that carries one packed colour.
 */
package unnamed;

/** A colour given to an icon lambda (ComposeLambdas kind 0) to fill its swatch with. */
public final class ColorHolder {
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }
}
