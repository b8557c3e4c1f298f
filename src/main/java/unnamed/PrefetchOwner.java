package unnamed;

/**
 * What hands out the prefetch handles of a lazy layout; a NestedPrefetchController prefetches
 * the nested layouts of one of its items for it.
 */
public final class PrefetchOwner {
}
