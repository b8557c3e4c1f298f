/*
 * Gives containers and lazy lists one contract: push a delta, read back the consumed part, and ask
 * whether there is room either way.
 */
package unnamed;

/**
 * A state that scrolls: a scroll container's or a lazy list's. Scrolling moves it by pixel deltas,
 * positive towards the end; it can tell whether there is more to see either way.
 */
public interface ScrollPosition {
    boolean canScrollForward();

    boolean canScrollBackward();

    /** Moves by delta pixels as far as it can and returns how much of delta it used. */
    float dispatchRawDelta(float delta);
}
