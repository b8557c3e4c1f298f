/*
 * Adds nothing to VelocityValue; the subtype alone marks the velocity as the one a drag ended
 * with.
 */
package unnamed;

/**
 * The end of a drag (AnimationNode.onEnd), with the velocity it ended with (packed, pixels per
 * second), as the drag bodies read it (CoroutineTask 5).
 */
public final class EndEvent extends VelocityValue {
    public EndEvent(long velocity) {
        super(velocity);
    }
}
