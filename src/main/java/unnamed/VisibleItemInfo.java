package unnamed;

/**
 * One item a lazy list showed in its last layout: its index and key, where it starts relative to
 * the start of the viewport (negative when partly scrolled off) and its size along the list.
 */
public final class VisibleItemInfo {
    public final int index;
    public final Object key;
    public final int offset;
    public final int size;

    public VisibleItemInfo(int index, Object key, int offset, int size) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
    }
}
