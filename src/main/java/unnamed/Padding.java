/*
 * Subclass that adds nothing; it exists only to give BoxConstraints this name.
 */
package unnamed;

/**
 * A spaced arrangement (BoxConstraints) under the name the track point's sheet lays its action
 * cards out by: spacing dp between the children, aligned by the function given.
 */
public final class Padding extends BoxConstraints {
    public Padding(float spacing, boolean reverse, Alignment1D alignment) {
        super(spacing, reverse, alignment);
    }
}
