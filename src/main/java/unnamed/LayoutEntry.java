/*
 * A single-field holder: the bitmap is fixed at construction and never replaced.
 */
package unnamed;

/**
 * A bitmap entry of the image cache (ImageCache.putEntry): the image it keeps, whose pixels count
 * against the cache's byte limit.
 */
public final class LayoutEntry {
    public final ImageBitmap key;

    public LayoutEntry(ImageBitmap key) {
        this.key = key;
    }
}
