/*
 * Marks a timing spec as finite by fixing isInfinite to false.
 */
package unnamed;

public interface Bounded extends TimingSpec {

    @Override
    default boolean isInfinite() {
        return false;
    }
}
