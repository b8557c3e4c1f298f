/*
 * Callback contract: onPlaced receives the placed layout's info.
 */
package unnamed;

/**
 * A node told when its layout has been placed (an on-placed node).
 */
public interface PlacementAware {
    void onPlaced(PlacementInfo placement);
}
