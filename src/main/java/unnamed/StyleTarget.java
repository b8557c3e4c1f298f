/*
 * Wraps a name as a hash-map key: two targets are equal exactly when their names are equal, and
 * the hash is the name's hash.
 */
package unnamed;

/** What a style override applies to, by name: the key the style editor keeps its overrides under. */
public final class StyleTarget {
    public final String name;

    public StyleTarget(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleTarget && this.name.equals(((StyleTarget) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
