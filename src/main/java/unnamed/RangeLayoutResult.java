/*
 * An immutable triple. place is a Supplier rather than a fixed offset, so the position is worked
 * out only when get is called.
 */
package unnamed;

/**
 * What a range layout's measure policy gives (RangeLayout): the child's width and height in pixels
 * and where it is placed (place gives an IntOffsetValue, read when the text places its children).
 */
public final class RangeLayoutResult {
    public final int width;
    public final int height;
    public final Supplier place;

    public RangeLayoutResult(int width, int height, Supplier place) {
        this.width = width;
        this.height = height;
        this.place = place;
    }
}
