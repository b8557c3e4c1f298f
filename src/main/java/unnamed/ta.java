/*
 * Declares a read-only view of an animation's current value through getValue.
 */
package unnamed;

/** An animation's state (AnimationState) under the name the compiled screens type it by: its value now. */
public interface ta {
    Object getValue();
}
