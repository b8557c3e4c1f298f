/*
 * Exposes the single AdrState instance as a static field.
 */
package unnamed;

/** Where the satellite screen finds the ADR state bits (AdrState). */
public final class AdrStateTable {
    public static final AdrState current = AdrState.INSTANCE;

    private AdrStateTable() {
    }
}
