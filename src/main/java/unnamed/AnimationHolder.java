/*
 * A plain record of two float state holders, fixed at construction, and one mutable long.
 */
package unnamed;

/**
 * What an item's settling animation (AnimatedStateUpdate) moves: its value (floatState), its
 * offset along the way (offsetState) and the packed position it started from (timestamp; 0 once
 * the animation is over).
 */
public final class AnimationHolder {
    public final FloatStateHolder floatState;
    public final FloatStateHolder offsetState;
    /**
     * The only field that changes after construction; setTimestamp writes it with no check, so any
     * value is accepted.
     */
    public long timestamp;

    public AnimationHolder(FloatStateHolder floatState, FloatStateHolder offsetState, long timestamp) {
        this.floatState = floatState;
        this.offsetState = offsetState;
        this.timestamp = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
