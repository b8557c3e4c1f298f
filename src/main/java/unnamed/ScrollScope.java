/*
 * A single-method scroll target with the same scrollBy shape as ScrollConsumer.
 */
package unnamed;

/**
 * What a scroll block runs in: scrollBy moves the scrollable by pixels and gives back the part it
 * consumed (less than asked at an edge).
 */
public interface ScrollScope {
    float scrollBy(float pixels);
}
