/*
 * Its one method, render, composes the content tied to the given action inside the caller's
 * composition.
 */
package unnamed;

/** Composes the content that goes with an action (BinaryActionWrapper). */
public interface ContentHost {
    void render(Supplier action, Composer composer, int changed);
}
