/*
 * Gives requests a default step that reports them finished at once; requests that move in steps
 * override it.
 */
package unnamed;

/**
 * Marks the objects an Engine may be asked to create or update a node for. A request that moves in
 * steps (an animation) advances by step.
 */
public interface Request2 {
    /** Advances the request by one step and tells whether it is finished; one with no steps is. */
    default boolean step() {
        return true;
    }
}
