/*
 * The two sort orders the marker search list can use.
 */
package unnamed;

/**
 * The order of the marker search list (SearchState.sortOrder); it starts nearest first. NAME sorts
 * by name.
 */
public enum CacheKey {
    DISTANCE,
    NAME
}
