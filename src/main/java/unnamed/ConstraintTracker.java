/*
 * Tracks alignment-line positions for one layout owner, together with which measure or layout
 * requests are still pending for it. accumulate walks one line's position outward through wrapping
 * coordinators into the lines map, and reset rebuilds that map from the children and the inner
 * coordinator. linesOf and positionOf read line data either from coordinators directly or from
 * their lookahead delegates, chosen by variant. invalidate pushes pending requests to the owner
 * and its parent and then repeats up the parent chain, while resolve decides which owner, this one
 * or an ancestor's, currently carries pending work.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConstraintTracker {
    /**
     * hasPending reads four of these five flags and leaves out parentLayoutNeeded; invalidate
     * reads all five.
     */
    public boolean parentMeasureNeeded;
    public boolean parentLayoutNeeded;
    public boolean parentLayoutPending;
    public boolean ownerMeasureNeeded;
    public boolean ownerLayoutNeeded;
    /**
     * Set only by resolve, to this owner, to an ancestor tracker's resolved owner, or to null.
     */
    public LayoutOwner resolvedOwner;
    /**
     * 0 reads coordinators directly; any other value goes through each coordinator's lookahead
     * delegate, which must be non-null.
     */
    public final int variant;
    public final LayoutOwner owner;
    /**
     * Starts true, is cleared only by reset, and is set again by invalidate.
     */
    public boolean dirty;
    /**
     * Maps each alignment line to its rounded integer position; filled by accumulate and reset.
     */
    public final HashMap lines;

    public ConstraintTracker(LayoutOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.dirty = true;
        this.lines = new HashMap();
    }

    /**
     * Starts with the position in both halves of a packed float pair, so either axis can be read
     * at the end. Each pass moves the point into the next wrapping coordinator. If that
     * coordinator reports the same line itself, its value replaces the point. At the owner's inner
     * coordinator the axis is chosen, rounded and merged with any earlier value for the line.
     */
    public final void accumulate(AlignmentLine line, int position, NodeCoordinator coordinator) {
        float initial = position;
        long point = (long) Float.floatToRawIntBits(initial) << 32 | Float.floatToRawIntBits(initial) & 4294967295L;
        while (true) {
            switch (this.variant) {
                case 0: {
                    GraphicsLayerScope layer = coordinator.layer;
                    if (layer != null) {
                        GraphicsLayerScope layerImpl = layer;
                        android.graphics.Matrix matrix = layerImpl.matrix();
                        // An identity matrix is skipped, and the point passes through unchanged.
                        if (!matrix.isIdentity()) {
                            point = MatrixMath.map(point, matrix);
                        }
                    }
                    // The coordinator's own offset is applied after any layer transform, never
                    // before it.
                    point = MathUtils.translate(point, coordinator.position);
                    break;
                }
                default: {
                    LookaheadLayer delegate = coordinator.lookaheadDelegate();
                    delegate.getClass();
                    long delegatePosition = delegate.position;
                    // Each integer half of the delegate position is converted to float bits, so it
                    // lines up with the float pair held in point.
                    long x = Float.floatToRawIntBits((int) (delegatePosition >> 32));
                    point = Meters.plus(Float.floatToRawIntBits((int) (delegatePosition & 4294967295L)) & 4294967295L | x << 32, point);
                    break;
                }
            }
            coordinator = coordinator.wrappedBy;
            // A null wrappedBy throws at this check, so the walk depends on reaching the inner
            // coordinator, which is its only exit.
            coordinator.getClass();
            if (!coordinator.equals(this.owner.innerCoordinator())) {
                // A coordinator that reports the line directly restarts the walk from its own
                // value and drops the offsets gathered so far.
                if (linesOf(coordinator).containsKey(line)) {
                    float linePosition = positionOf(coordinator, line);
                    point = (long) Float.floatToRawIntBits(linePosition) << 32 | Float.floatToRawIntBits(linePosition) & 4294967295L;
                }
            } else {
                // Horizontal lines read the low half of the pair and all others the high half; for
                // example 12.6 rounds to 13 and 12.4 to 12.
                int rounded = Math.round(line instanceof HorizontalAlignmentLine ? Float.intBitsToFloat((int) (point & 4294967295L)) : Float.intBitsToFloat((int) (point >> 32)));
                HashMap map = this.lines;
                // A second contribution for the same line is combined with the stored one through
                // the line's merger instead of overwriting it.
                if (map.containsKey(line)) {
                    int previous = ((Number) MapLookup.getValue(line, map)).intValue();
                    HorizontalAlignmentLine horizontalLine = Baselines.FIRST;
                    rounded = ((Number) line.merger.invoke(previous, rounded)).intValue();
                }
                map.put(line, rounded);
                return;
            }
        }
    }

    /**
     * Reads the line map from the coordinator's measure result, or from its lookahead delegate's
     * result when variant is nonzero.
     */
    public final Map linesOf(NodeCoordinator coordinator) {
        switch (this.variant) {
            case 0:
                return coordinator.measureResult().alignmentLines();
            default: {
                LookaheadLayer delegate = coordinator.lookaheadDelegate();
                delegate.getClass();
                return delegate.measureResult().alignmentLines();
            }
        }
    }

    public final int positionOf(NodeCoordinator coordinator, AlignmentLine line) {
        switch (this.variant) {
            case 0:
                return coordinator.lineValue(line);
            default: {
                LookaheadLayer delegate = coordinator.lookaheadDelegate();
                delegate.getClass();
                return delegate.lineValue(line);
            }
        }
    }

    public final boolean hasPending() {
        return this.parentMeasureNeeded || this.parentLayoutPending || this.ownerMeasureNeeded || this.ownerLayoutNeeded;
    }

    /**
     * Runs resolve first, so the answer reflects the current flags and not a stale resolvedOwner.
     */
    public final boolean hasResolvedOwner() {
        resolve();
        return this.resolvedOwner != null;
    }

    /**
     * Marks this tracker dirty and stops at a root owner. The parent gets a remeasure when
     * parentMeasureNeeded is set, and otherwise a layout if either parent layout flag is set. The
     * call then recurses into the parent's tracker, so every ancestor up to the root is marked
     * dirty and asked in turn.
     */
    public final void invalidate() {
        this.dirty = true;
        LayoutOwner owner = this.owner;
        LayoutOwner parent = owner.parent();
        if (parent == null) {
            return;
        }
        if (this.parentMeasureNeeded) {
            parent.requestRemeasure();
        } else if (this.parentLayoutPending || this.parentLayoutNeeded) {
            parent.requestLayout();
        }
        if (this.ownerMeasureNeeded) {
            owner.requestRemeasure();
        }
        if (this.ownerLayoutNeeded) {
            owner.requestLayout();
        }
        parent.tracker().invalidate();
    }

    /**
     * Clears the map, then lets the children add entries through the Predicate. The inner
     * coordinator's own lines are copied in last and override any child entry for the same line.
     */
    public final void reset() {
        HashMap map = this.lines;
        map.clear();
        this.owner.forEachChild(new Predicate(3, this));
        map.putAll(linesOf(this.owner.innerCoordinator()));
        this.dirty = false;
    }

    /**
     * Pending work here makes this owner the answer. Otherwise a parent whose resolved owner has
     * pending work passes that owner down. If the previously resolved owner has gone quiet, its
     * parent's tracker is resolved and its result taken, which may be null. A root owner, or a
     * previous owner that is null or still pending, leaves the field unchanged.
     */
    public final void resolve() {
        LayoutOwner resolved;
        if (!hasPending()) {
            LayoutOwner parent = this.owner.parent();
            if (parent == null) {
                return;
            }
            LayoutOwner parentResolved = parent.tracker().resolvedOwner;
            if (parentResolved == null || !parentResolved.tracker().hasPending()) {
                LayoutOwner previous = this.resolvedOwner;
                if (previous != null && !previous.tracker().hasPending()) {
                    resolved = null;
                    LayoutOwner previousParent = previous.parent();
                    if (previousParent != null) {
                        ConstraintTracker previousParentTracker = previousParent.tracker();
                        if (previousParentTracker != null) {
                            previousParentTracker.resolve();
                        }
                    }
                    LayoutOwner previousParentAgain = previous.parent();
                    if (previousParentAgain != null) {
                        ConstraintTracker previousParentTracker2 = previousParentAgain.tracker();
                        if (previousParentTracker2 != null) {
                            resolved = previousParentTracker2.resolvedOwner;
                        }
                    }
                } else {
                    return;
                }
            } else {
                resolved = parentResolved;
            }
        } else {
            resolved = this.owner;
        }
        this.resolvedOwner = resolved;
    }
}
