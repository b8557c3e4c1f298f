/*
 * Boxes a load's value, so a null result is still a non-null entry, unlike a key that is absent.
 */
package unnamed;

/**
 * A cached load: the typeface, or null for a font that gave none (so a miss is a cache entry too).
 */
public final class CachedResult {
    public final Object value;

    public CachedResult(Object value) {
        this.value = value;
    }
}
