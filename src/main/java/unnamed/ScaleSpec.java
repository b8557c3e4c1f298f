/*
 * Bundles a scale with the spec that animates it; both fields are final and set once in the
 * constructor.
 */
package unnamed;

/**
 * A scale: the scale the content has while out of view, and the spec the scale animates by.
 */
public final class ScaleSpec {
    public final float scale;
    public final StatefulMarker animationSpec;
    /** animationSpec under the name the transitions' spec lambda (TransitionSpecLambda) reads it by. */
    public final StatefulMarker spec;

    public ScaleSpec(float scale, StatefulMarker animationSpec) {
        this.scale = scale;
        this.animationSpec = animationSpec;
        // spec and animationSpec always hold the same reference, so readers under either name get
        // one spec.
        this.spec = animationSpec;
    }
}
