package unnamed;

/**
 * The type ScrollableMarker marks: something a scroll container can be told about.
 */
public interface ScrollableBase {
}
