/*
 * Declares one render call that takes the changed flags and the Composer it works in.
 */
package unnamed;

/**
 * Something that draws its own content in the composition it belongs to (render, with the changed
 * flags of the call); its restart calls render again (TaggedFunction tag 16).
 */
public interface Renderable {
    void render(int changed, Composer composer);
}
