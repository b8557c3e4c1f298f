/*
 * Adds no members to ScrollableBase; it only tags the types that implement it.
 */
package unnamed;

public interface ScrollableMarker extends ScrollableBase {
}
