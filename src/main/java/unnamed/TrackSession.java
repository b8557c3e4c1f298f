package unnamed;

/**
 * The canvas a draw cache (TrackingState) draws into its image with.
 */
public interface TrackSession {
}
