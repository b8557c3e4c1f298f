/*
 * Stateless singleton: use INSTANCE, since the private constructor allows no other.
 */
package unnamed;

/**
 * Paints the inside of a shape.
 */
public final class Fill implements Style {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}
