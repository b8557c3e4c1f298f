package unnamed;

/**
 * An item of a lazy list as its layout placed it: its index, where it starts along the list
 * relative to the viewport start and its size along the list. The prefetch strategy
 * (SnapScrollBehavior) reads the visible items of a layout under this name.
 */
public class LineInfo {
    public final int index;
    public final int offset;
    public final int size;

    public LineInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
