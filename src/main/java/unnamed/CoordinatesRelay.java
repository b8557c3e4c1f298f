/*
 * Node that records its attach state in a shared holder and reports bounds produced by a transform
 * of the given coordinates. The last result is cached and returned when the node is detached or
 * the transform yields null, and the position is the top-left corner of those bounds.
 */
package unnamed;

public final class CoordinatesRelay extends DelegatingNode implements ChildHost, ContentBounds {
    public LinkedNode link;
    public ToolbarNodeHolder holder;
    public LayoutSource source;
    public ValueProvider provider;
    public PreviewFunction transform;
    public final kotlin.Lazy lazyValue;
    public Bounds bounds;

    public CoordinatesRelay(ToolbarNodeHolder holder, LayoutSource source, ValueProvider provider, PreviewFunction transform) {
        this.holder = holder;
        this.source = source;
        this.provider = provider;
        this.transform = transform;
        this.lazyValue = new LazyHolder(new NodeCallback(5, this));
        // Bounds.ZERO is what callers get until the transform first returns a value while
        // attached.
        this.bounds = Bounds.ZERO;
    }

    @Override
    public final void onAttach() {
        ToolbarNodeHolder userData = this.holder;
        // The holder points at this node only between attach and detach; onDetach sets it back to
        // null.
        userData.state = AttachState.Attached;
        userData.node = this;
    }

    @Override
    public final void onDetach() {
        ToolbarNodeHolder userData = this.holder;
        userData.state = AttachState.Detached;
        userData.node = null;
    }

    @Override
    public final long getPosition(Coordinates coordinates) {
        return getBounds(coordinates).topLeft();
    }

    @Override
    public final Bounds getBounds(Coordinates coordinates) {
        // While detached the transform is never called, and the cached bounds are returned as they
        // were.
        if (!this.isAttached) {
            return this.bounds;
        }
        Bounds bounds = (Bounds) this.transform.transform(coordinates);
        if (bounds == null) {
            return this.bounds;
        }
        this.bounds = bounds;
        return bounds;
    }

    /**
     * The child is produced by the lazy value on first request and read from it afterward.
     */
    @Override
    public final ChildNode getChild() {
        return (ChildNode) this.lazyValue.getValue();
    }
}
