/*
 * Adds b as a default method that forwards to render, so implementers write only render.
 */
package unnamed;

/**
 * A compose view's content under the names the compiled code calls it by: b draws it
 * (Renderable.render); TaggedFunction tag 3 is its restart.
 */
public interface tr extends Renderable {
    /**
     * The changed flags come before the composer here, matching render's order.
     */
    default void b(int changed, Composer composer) {
        render(changed, composer);
    }
}
