/*
 * Three tracking states; ordinals follow declaration order, STOPPED being 0.
 */
package unnamed;

public enum TrackingState2 {
    STOPPED,
    REQUESTED,
    STARTED,
}
