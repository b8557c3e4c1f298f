/*
 * Compares key and value with first() and second() by equals; null key throws.
 */
package unnamed;

public interface PairMatcher2 {
    Object first();

    Object second();

    default boolean matches(Object key, Object value) {
        return key.equals(first()) && value.equals(second());
    }
}
