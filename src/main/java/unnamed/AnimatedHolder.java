/*
 * Both getters return untyped Objects, so callers cast them to the animatable and animator types
 * they expect.
 */
package unnamed;

/**
 * Holds the animation of a value: an Animatable that CoroutineStateMachine kind 5 springs back to
 * zero, and the animator ValueMonitorCoroutine drives towards its target.
 */
public interface AnimatedHolder {
    Object getAnimatable();

    Object getAnimator();
}
