package unnamed;

/**
 * The monitor the font caches (CacheSet) are read and written under; it holds nothing, so no other
 * code can take the same lock by chance.
 */
public final class LockObject {
}
