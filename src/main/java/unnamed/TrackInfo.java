package unnamed;

/**
 * The track a session's map is loaded for (SessionMapLoadKey), as its cache key holds it.
 */
public interface TrackInfo {
}
