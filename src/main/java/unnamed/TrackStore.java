package unnamed;

/**
 * The image a draw cache (TrackingState) keeps what it drew in, to draw it again unchanged.
 */
public interface TrackStore {
}
