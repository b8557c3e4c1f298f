/*
 * Holds one set, read once when the class loads; the class keeps nothing else.
 */
package unnamed;

import java.util.Set;

/** The shared empty set (kotlin's emptySet), under the name the route restore reads it by. */
public final class EmptyValues {
    public static final Set instance = kotlin.collections.SetsKt.emptySet();

    private EmptyValues() {
    }
}
