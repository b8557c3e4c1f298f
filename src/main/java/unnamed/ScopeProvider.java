/*
 * A Source that can also report its scope as an Orientation2.
 */
package unnamed;

public interface ScopeProvider extends Source {
    Orientation2 getScope();
}
