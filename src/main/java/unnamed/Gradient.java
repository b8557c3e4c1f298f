/*
 * An abstract base with a protected constructor, so only subclasses exist; the static helper hands
 * its three lengths unchanged to DashEffects.dashed and returns its result.
 */
package unnamed;

/**
 * A state that a process is in, one of a closed family; IdleState is the one of a process that has
 * nothing under way.
 */
public abstract class Gradient {
    protected Gradient() {
    }

    /** Dashes of onDp with gaps of offDp, starting phaseDp in, at the scope's density (Kind's dashed ring). */
    public static DashPathEffectHolder dashEffect(DrawScope scope, float onDp, float offDp, float phaseDp) {
        return DashEffects.dashed(scope, onDp, offDp, phaseDp);
    }
}
