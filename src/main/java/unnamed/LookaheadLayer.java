/*
 * Records one coordinator's lookahead result. It copies the coordinator's size when made, keeps
 * the position that draw receives, and answers alignment lines and measure results through the
 * coordinator. positionIn walks up the wrappedBy chain one layer at a time, so its sum is only as
 * current as each layer's last placement.
 */
package unnamed;

/**
 * What a lookahead pass measures and places for one coordinator (Compose's lookahead delegate):
 * its size and its position in the parent's lookahead layer (packed ints), and the coordinates
 * (layoutCoords) that answer in lookahead space. Its size starts as the coordinator's.
 */
public final class LookaheadLayer extends MeasuredBox {
    public final NodeCoords coordinator;
    public long position;
    public final DelegatingCoordinates layoutCoords;

    public LookaheadLayer(NodeCoords coordinator) {
        this.coordinator = coordinator;
        this.width = coordinator.width;
        this.height = coordinator.height;
        this.layoutCoords = new DelegatingCoordinates(this);
    }

    /**
     * Its position in ancestor: the lookahead positions of the layers from this one out to
     * ancestor (not included), added up. excludingAgent leaves out no offset here: no placement is
     * made under a motion frame of reference in lookahead.
     */
    public final long positionIn(LookaheadLayer ancestor, boolean excludingAgent) {
        long offset = 0L;
        LookaheadLayer layer = this;
        while (layer != ancestor) {
            // Example: this layer sits at (10, 0) inside a layer at (5, 5), with ancestor above
            // that. The loop adds (10, 0) and then (5, 5) and returns (15, 5). When ancestor is
            // this layer, the loop never runs and the result is 0.
            offset = IntOffsets.plus(offset, layer.position);
            layer = layer.coordinator.wrappedBy.lookaheadLayer();
        }
        return offset;
    }

    @Override
    public final int hitTest(AlignmentLine line) {
        return this.coordinator.hitTest(line);
    }

    /** The lookahead placement: the layer keeps where it was placed. */
    @Override
    public final void draw(long position, float zIndex, Transform block) {
        this.position = position;
    }

    /**
     * What the lookahead measure gave: the coordinator's, since lookahead measures as the
     * coordinator does (its size starts as the coordinator's).
     */
    public final MeasureResult measureResult() {
        return this.coordinator.measureResult;
    }

    /** Where line lies in lookahead (hitTest). */
    public final int lineValue(AlignmentLine line) {
        return hitTest(line);
    }
}
