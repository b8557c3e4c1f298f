/*
 * A mutable float that gathers an amount until the next frame takes it.
 */
package unnamed;

/**
 * An amount gathered between frames: DispatchLambda kind 10 hands what is pending on at each frame
 * and starts again from zero.
 */
public final class Accumulator {
    /**
     * Starts at 0 and returns to 0 each time a frame takes it.
     */
    public float pending;
}
