/*
 * Makes a spaced-by arrangement, passing spacing, reverse and alignment to BoxConstraints
 * unchanged.
 */
package unnamed;

/**
 * Children spaced by a fixed gap (BoxConstraints, Arrangement.spacedBy) under the name the
 * compiled screens make it by.
 */
public final class vc extends BoxConstraints {
    public vc(float spacing, boolean reverse, Alignment1D alignment) {
        super(spacing, reverse, alignment);
    }
}
