/*
 * Holds a lazy list's scroll state in snapshot-backed int holders: position and its upper bound,
 * the first visible item and offset, and a pending scroll request. dispatchRawDelta moves position
 * by whole pixels and carries the fraction in accumulator. scrollToItem and jumpTo only record a
 * request for the next layout. process runs a scroll block as a suspend function, with
 * LayoutProcessContinuation holding its state across a suspension.
 */
package unnamed;

/**
 * The state of a lazy list: how far it is scrolled, in pixels from the start of its content, and
 * what its last layout showed. The layout keeps the position within the content and finds the
 * first visible item from it; asking for an item moves there at the next layout. The position's
 * part below one pixel is kept for the next delta, so slow scrolls still move the list.
 */
public final class LayoutInfo3 implements ListState, ScrollScope, s21 {
    public final IntStateHolder position = new IntStateHolder(0);
    /**
     * Starts at Integer.MAX_VALUE, so until something lowers it, canScrollForward is true and
     * deltas are clamped only at 0.
     */
    public final IntStateHolder maxPosition = new IntStateHolder(Integer.MAX_VALUE);
    // The item to show first at the next layout and its scrolled-off part; -1 when none is asked.
    public final IntStateHolder requestedIndex;
    public int requestedOffset;
    public final IntStateHolder firstIndex;
    public final IntStateHolder firstOffset;
    /**
     * Referential policy: a new layout info object notifies readers even when its contents match
     * the old one.
     */
    public final SnapshotMutableState layoutInfoState = new SnapshotMutableState(LazyListLayoutInfo.EMPTY, EqualityPolicy.REFERENTIAL);
    /**
     * Sub-pixel remainder of the last delta, between -0.5 and 0.5, added back on the next
     * dispatch.
     */
    public float accumulator;
    /** Where the list's measured items note their placements (LazyLayoutMeasure hands it to each). */
    public final ItemAnimator itemAnimator = new ItemAnimator();
    // Whether a finger is dragging the list now; the list's drag gesture sets it (the GNSS
    // dashboard holds what its cards read while the list moves under the finger).
    public final SnapshotMutableState dragging = new SnapshotMutableState(Boolean.FALSE, EqualityPolicy.STRUCTURAL);

    /** A list that starts with item index shown first, offset pixels of it scrolled off. */
    /** The same, as the list's prefetch-aware constructor is called; the size source is not read (the list prefetches nothing). */
    public LayoutInfo3(int index, int offset, SizeSource prefetch) {
        this(index, offset);
    }

    public LayoutInfo3(int index, int offset) {
        // The request and the first visible item both start at the given values, so they agree
        // before any layout runs.
        this.requestedIndex = new IntStateHolder(index);
        this.requestedOffset = offset;
        this.firstIndex = new IntStateHolder(index);
        this.firstOffset = new IntStateHolder(offset);
    }

    /** The index of the first item the last layout showed. */
    public final int firstIndex() {
        return this.firstIndex.getIntValue();
    }

    /** How many pixels of the first shown item are scrolled off. */
    public final int firstOffset() {
        return this.firstOffset.getIntValue();
    }

    /** The last layout's facts (getLayoutInfo), as the list's scroll semantics name them. */
    public final LazyListLayoutInfo layout() {
        return getLayoutInfo();
    }

    /** The last layout's facts (getLayoutInfo), as the list's scrollbar names them. */
    public final LazyListLayoutInfo layoutResult() {
        return getLayoutInfo();
    }

    /** Whether the list is being scrolled now, as its scrollbar asks (TextHeightTransformation). */
    public final Scroller scroller = new Scroller();

    /** The list's scrolling as its scrollbar sees it: moving while a finger drags it. */
    public final class Scroller {
        /**
         * Reads only the dragging state, so scrolls from dispatchRawDelta or scrollToItem alone do
         * not make this true.
         */
        public boolean isScrolling() {
            return ((Boolean) LayoutInfo3.this.dragging.getValue()).booleanValue();
        }
    }

    public final LazyListLayoutInfo getLayoutInfo() {
        return (LazyListLayoutInfo) this.layoutInfoState.getValue();
    }

    @Override
    public final boolean canScrollForward() {
        return this.position.getIntValue() < this.maxPosition.getIntValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return this.position.getIntValue() > 0;
    }

    /** Shows item index first at the next layout, with offset pixels of it scrolled off. */
    public final void scrollToItem(int index, int offset) {
        // The offset is stored before the index because only the index write goes through snapshot
        // state; a reader woken by it then sees the matching offset.
        this.requestedOffset = offset;
        this.requestedIndex.setIntValue(index);
        // Drops any sub-pixel carry so it is not added to the scroll after the jump.
        this.accumulator = 0.0f;
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        int current = this.position.getIntValue();
        // E.g. position 10, delta 2.7, accumulator 0.4: absolute 13.1, clamped 13.1, consumed 3.1,
        // position becomes 13 and accumulator 0.1 (float rounding aside).
        float absolute = current + delta + this.accumulator;
        float clamped = Math.max(0.0f, Math.min(absolute, (float) this.maxPosition.getIntValue()));
        // An edge is reached when clamping changed the value, e.g. position 5 and delta -8 give
        // absolute -3, clamped 0.
        boolean reachedEdge = absolute != clamped;
        float consumed = clamped - current;
        int whole = Math.round(consumed);
        this.position.setIntValue(current + whole);
        this.accumulator = consumed - whole;
        // At an edge it reports the pixels actually consumed (-5 in that example, which includes
        // the old carry); otherwise it reports the whole delta, even though a fraction stays in
        // accumulator.
        return reachedEdge ? consumed : delta;
    }

    @Override
    public final float scrollBy(float pixels) {
        return dispatchRawDelta(pixels);
    }

    /** Shows item index first at the next layout; the next layout always measures again. */
    public final void jumpTo(int index, boolean forceRemeasure) {
        // Same as scrollToItem(index, 0), so any offset within the target item is reset.
        scrollToItem(index, 0);
    }

    /** process, as the Kotlin callers name the scroll. */
    public final Object scroll(InputMode priority, SuspendLambda block, kotlin.coroutines.Continuation continuation) {
        return process(priority, block, continuation);
    }

    /**
     * Runs block in this list's scroll scope (scrollBy moves the list); a scroll runs in the
     * caller's coroutine, so cancelling the caller ends it. The frame keeps the priority and the
     * block while the block suspends.
     */
    public final Object process(InputMode priority, SuspendLambda block, kotlin.coroutines.Continuation continuation) {
        LayoutProcessContinuation frame;
        // A frame of this type with the sign bit of label set is a resumption of this call: the
        // bit is cleared and the saved frame is reused; otherwise a new frame wraps the caller's
        // continuation.
        if (continuation instanceof LayoutProcessContinuation && (((LayoutProcessContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LayoutProcessContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LayoutProcessContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.value);
                frame.result = priority;
                frame.flow = block;
                frame.label = 1;
                // The block runs with this list as its receiver scope; if it suspends,
                // COROUTINE_SUSPENDED is handed up and the call resumes at label 1.
                Object outcome = ((kotlin.jvm.functions.Function2) block).invoke(this, frame);
                if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // On resumption a failure from the block is rethrown; otherwise the scroll
                // completes with Unit.
                kotlin.ResultKt.throwOnFailure(frame.value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
