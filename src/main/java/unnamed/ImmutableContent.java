package unnamed;

import java.util.List;

/**
 * A list that never changes once made (a persistent list): a change gives a new list and leaves
 * this one as it was, so it can be shared freely, as a state list's record (TimedCacheEntry) does.
 */
public interface ImmutableContent extends List {
}
