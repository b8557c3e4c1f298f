/*
 * Declares a single accessor that returns an object's name string.
 */
package unnamed;

public interface Named {
    String getName();
}
