package unnamed;

/**
 * What the label cache (BitmapLruCache with String keys) keeps: text laid out once and drawn
 * many times. TextLayout is one.
 */
public interface CacheEntry {
}
