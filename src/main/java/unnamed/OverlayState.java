package unnamed;

/**
 * What a session's map overlays its markers with: the stops they stand on (a PointLookup is one).
 */
public abstract class OverlayState {
}
