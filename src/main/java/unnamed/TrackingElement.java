/*
 * Builds the magnifier modifier each time it is invoked, by passing the centre supplier to the
 * platform magnifier transform.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A magnifier that follows a point (ComposeBlockLambda's default, as a composed modifier): when
 * the modifier is built, the platform magnifier's modifier (platformMagnifier, given the point's
 * supplier) for the point magnifierCenter gives. The magnifier moves straight to each new point.
 */
public final class TrackingElement implements Function3 {
    public final Supplier magnifierCenter;
    public final Transform platformMagnifier;

    public TrackingElement(Supplier magnifierCenter, Transform platformMagnifier) {
        this.magnifierCenter = magnifierCenter;
        this.platformMagnifier = platformMagnifier;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // The incoming modifier, composer and change flags are not read, so the result depends
        // only on the two fields.
        return (ComposeModifier) this.platformMagnifier.transform(this.magnifierCenter);
    }
}
