package unnamed;

/**
 * The order of the marker search list (SearchState.sortOrder); it starts nearest first.
 */
public enum CacheKey {
    DISTANCE
}
