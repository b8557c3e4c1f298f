/*
 * Implementations decide the placement rule; the interface fixes only the inputs and the packed
 * result.
 */
package unnamed;

/**
 * Places a popup: from the anchor's bounds, the window size, the layout direction and the popup's
 * size (sizes packed ints, width high), the popup's top left corner, packed ints.
 */
public interface PositionProvider {
    long onPostScroll(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
