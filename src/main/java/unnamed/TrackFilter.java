package unnamed;

/**
 * The filter a cached track query ran with; keys (TrackCacheKey) match only for the same filter
 * object.
 */
public final class TrackFilter {
}
