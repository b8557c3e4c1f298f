package unnamed;

/**
 * The node of a SelectableElement: the block it reports a new size to, and the size it last
 * reported (packed ints, width high; both halves Integer.MIN_VALUE until the first report).
 */
public final class SelectableNode extends ElementNode {
    public Transform blockFactory;
    public long packedSize;
}
