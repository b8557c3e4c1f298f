/*
 * A subclass that adds no behaviour; it passes spacing, reverse and alignment straight to
 * BoxConstraints.
 */
package unnamed;

/**
 * The spaced arrangement under another name.
 */
public final class ShapeSpec extends BoxConstraints {
    public ShapeSpec(float spacing, boolean reverse, Alignment1D horizontal) {
        super(spacing, reverse, horizontal);
    }
}
