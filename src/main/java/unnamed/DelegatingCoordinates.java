/*
 * Exposes a LookaheadLayer as Coordinates. Most queries pass straight to the layer's coordinator,
 * while the window, screen and root conversions apply lookaheadOffset, which is the gap between
 * the layer's lookahead position and the coordinator's real one. localPositionOf does the main
 * work: between two lookahead layers it measures through their common ancestor's lookahead layer,
 * or else through each lookahead root and the roots' wrapping coordinators, and from any other
 * coordinates it goes through this layer's lookahead root. Positions are packed longs with x in
 * the high 32 bits and y in the low 32.
 */
package unnamed;

public final class DelegatingCoordinates implements Coordinates {

    public final LookaheadLayer delegate;

    public DelegatingCoordinates(LookaheadLayer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        // The coordinator converts the window point first and the lookahead offset is added
        // afterwards, mirroring localToWindow, which adds the offset before converting.
        return Meters.plus(this.delegate.coordinator.windowToLocal(relativeToWindow), lookaheadOffset());
    }

    @Override
    public final boolean isAttached() {
        return this.delegate.coordinator.tailNode().isAttached;
    }

    /** The node of the coordinator the lookahead layer belongs to. */
    @Override
    public final ModifierNode getNode() {
        return this.delegate.coordinator.getTail();
    }

    @Override
    public final void transformToScreen(float[] matrix) {
        this.delegate.coordinator.transformToScreen(matrix);
    }

    @Override
    public final long localPositionOf(Coordinates sourceCoordinates, long relativeToSource) {
        LookaheadLayer delegate = this.delegate;
        // Both sides are lookahead layers, so their lookahead positions are compared directly
        // instead of going through the coordinators.
        if (sourceCoordinates instanceof DelegatingCoordinates) {
            LookaheadLayer source = ((DelegatingCoordinates) sourceCoordinates).delegate;
            NodeCoords sourceCoordinator = source.coordinator;
            sourceCoordinator.onCoordinatesUsed();
            // The common ancestor of the two coordinators; its lookahead layer, when there is one,
            // is the frame both positions are measured in.
            LookaheadLayer ancestor = delegate.coordinator.findCommonAncestor(sourceCoordinator).lookaheadLayer();
            if (ancestor != null) {
                // Source position in the ancestor plus the rounded source point, minus this
                // layer's position in the ancestor. E.g. source at (10,20) with point (3.4,4.6)
                // rounded to (3,5) gives (13,25), and this layer at (4,5) leaves (9,20).
                long offset = IntOffsets.minus(
                        IntOffsets.plus(source.positionIn(ancestor, false), Rounding.roundToIntOffset(relativeToSource)),
                        delegate.positionIn(ancestor, false));
                // integer offset packed as float offset
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared lookahead layer, the source point is taken into the frame of its own
            // lookahead root, including that root's position.
            LookaheadLayer sourceRoot = ComposeMapUtilsKt.findRootNode(source);
            long positionInSourceRoot = IntOffsets.plus(
                    IntOffsets.plus(source.positionIn(sourceRoot, false), sourceRoot.position),
                    Rounding.roundToIntOffset(relativeToSource));
            // The same is done for this layer, and the difference is converted to float bits and
            // then resolved by the coordinators that wrap the two roots.
            LookaheadLayer root = ComposeMapUtilsKt.findRootNode(delegate);
            long relative = IntOffsets.minus(positionInSourceRoot,
                    IntOffsets.plus(delegate.positionIn(root, false), root.position));
            long x = Float.floatToRawIntBits((int) (relative >> 32));
            long relativeOffset = Float.floatToRawIntBits((int) (relative & 0xffffffffL)) & 0xffffffffL | x << 32;
            NodeCoordinator rootParent = root.coordinator.wrappedBy;
            // getClass() serves as a null check: a root with no wrapping coordinator throws
            // NullPointerException here.
            rootParent.getClass();
            NodeCoordinator sourceRootParent = sourceRoot.coordinator.wrappedBy;
            sourceRootParent.getClass();
            return rootParent.localPositionOf(sourceRootParent, relativeOffset);
        }
        // For other coordinates, the recursive call gives the position in the lookahead root's
        // frame and the root position is removed from it; the source origin, as seen by the root's
        // wrapping coordinator (or by the root coordinator itself when nothing wraps it), is then
        // added.
        LookaheadLayer root = ComposeMapUtilsKt.findRootNode(delegate);
        NodeCoords rootCoordinator = root.coordinator;
        long positionInRoot = localPositionOf(root.layoutCoords, relativeToSource);
        long rootPosition = root.position;
        long x = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long relative = Meters.minus(positionInRoot,
                0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | x << 32);
        if (!rootCoordinator.tailNode().isAttached) {
            ThrowHelpers.failIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.onCoordinatesUsed();
        NodeCoordinator parent = rootCoordinator.wrappedBy;
        return Meters.plus(relative, (parent != null ? parent : rootCoordinator).localPositionOf(sourceCoordinates, 0L));
    }

    @Override
    public final void transformFrom(Coordinates sourceCoordinates, float[] matrix) {
        this.delegate.coordinator.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public final Bounds localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        return this.delegate.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long size() {
        MeasuredBox delegate = this.delegate;
        // Width goes into the high 32 bits and height into the low 32; the mask stops a negative
        // height from spreading its sign into the width bits.
        return (long) delegate.width << 32 | delegate.height & 0xffffffffL;
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return this.delegate.coordinator.localToWindow(Meters.plus(relativeToLocal, lookaheadOffset()));
    }

    /**
     * Lookahead position relative to the root minus the coordinator's real position relative to
     * the root coordinator; it is zero when the two agree. It walks to the root on every call, so
     * each conversion that uses it repeats that walk.
     */
    public final long lookaheadOffset() {
        LookaheadLayer delegate = this.delegate;
        LookaheadLayer root = ComposeMapUtilsKt.findRootNode(delegate);
        return Meters.minus(localPositionOf(root.layoutCoords, 0L), delegate.coordinator.localPositionOf(root.coordinator, 0L));
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return this.delegate.coordinator.localToRoot(Meters.plus(relativeToLocal, lookaheadOffset()));
    }

    @Override
    public final long screenToLocal(long relativeToScreen) {
        return Meters.plus(this.delegate.coordinator.screenToLocal(relativeToScreen), lookaheadOffset());
    }

    @Override
    public final long localToScreen(long relativeToLocal) {
        return this.delegate.coordinator.localToScreen(Meters.plus(relativeToLocal, lookaheadOffset()));
    }

    @Override
    public final Coordinates parentLayout() {
        if (!isAttached()) {
            ThrowHelpers.failIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is whatever wraps the layout node's outermost coordinator; the result is null
        // when nothing wraps it or the wrapper has no lookahead layer.
        NodeCoordinator parent = this.delegate.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
        if (parent != null) {
            LookaheadLayer parentLayer = parent.lookaheadLayer();
            if (parentLayer != null) {
                return parentLayer.layoutCoords;
            }
        }
        return null;
    }

    @Override
    public final long positionOf(Coordinates sourceCoordinates, long relativeToSource) {
        // Gives the same result as localPositionOf.
        return localPositionOf(sourceCoordinates, relativeToSource);
    }
}
