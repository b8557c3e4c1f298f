/*
 * A value key for a cache map: equality and the hash both come only from the font, which must not
 * be null.
 */
package unnamed;

/**
 * The key a loaded font is cached under: the font itself, so equal fonts share one entry.
 */
public final class FontCacheKey {
    public final ResourceFontKey font;

    public FontCacheKey(ResourceFontKey font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        // Two keys with equal fonts match even when they are different instances.
        return other instanceof FontCacheKey && this.font.equals(((FontCacheKey) other).font);
    }

    @Override
    public int hashCode() {
        return this.font.hashCode();
    }
}
