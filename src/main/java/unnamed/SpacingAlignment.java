/*
 * Adds no behaviour: the kind goes straight to GammaCurve's constructor.
 */
package unnamed;

/** The alignment of a spaced arrangement (GammaCurve's) under the name the route and contour panel gives it. */
public final class SpacingAlignment extends GammaCurve {
    public SpacingAlignment(int kind) {
        super(kind);
    }
}
