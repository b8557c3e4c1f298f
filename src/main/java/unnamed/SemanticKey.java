/*
 * Wraps one accessor's name in a holder that is set once at construction and read as is.
 */
package unnamed;

/**
 * A semantics property that is set through its own accessor (its name), as the list of such
 * accessors (SemanticKeys.keys) holds it.
 */
public final class SemanticKey {
    public final String name;

    public SemanticKey(String name) {
        this.name = name;
    }
}
