/*
 * Passes all four values to LineInfo and also keeps the key, typed as Object, in its own final
 * field.
 */
package unnamed;

/**
 * One item a lazy list showed in its last layout: its index and key, where it starts relative to
 * the start of the viewport (negative when partly scrolled off) and its size along the list.
 */
public final class VisibleItemInfo extends LineInfo {
    public final Object key;

    public VisibleItemInfo(int index, Object key, int offset, int size) {
        super(index, key, offset, size);
        this.key = key;
    }
}
