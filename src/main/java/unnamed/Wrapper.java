/*
 * Holds one final ContentNode reference and nothing else; equality is identity.
 */
package unnamed;

/** A node wrapped for a pass over the tree: content is the node it stands for (FieldAccessor 22 unwraps it). */
public final class Wrapper {
    public final ContentNode content;

    public Wrapper(ContentNode content) {
        this.content = content;
    }
}
