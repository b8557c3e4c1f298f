/*
 * Adds nothing: the spacing, reverse flag and horizontal alignment pass straight to
 * BoxConstraints.
 */
package unnamed;

/**
 * The spaced arrangement under the name most callers give it.
 */
public final class SpacedArrangement extends BoxConstraints {
    public SpacedArrangement(float spacing, boolean reverse, Alignment1D horizontal) {
        super(spacing, reverse, horizontal);
    }
}
