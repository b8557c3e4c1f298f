/*
 * Holds one notice card's swipe state as shared observable objects. Several fields give the same
 * object under another name, so each piece that moves or reads the card finds it under its own
 * name. offset, runner and scroll are one SwipeOffset, and a write through any of them moves the
 * same value. threshold and setter are one holder. dragState reaches the same target state that
 * shown and syncState hold, so clearing the target there is seen by every reader of the pair.
 */
package unnamed;

/**
 * The swipe-away state of a notice's card (ComposeMapUtilsKt.ProgressSection): how far the card is
 * dragged sideways, how wide it is, whether a finger holds it and whether it is still to be shown.
 * A card let go past 15 % of its width flies out (SwipeSettleTask) and is then no longer to be
 * shown; any other slides back (SwipeResetTask). The pieces that move the card know some of these
 * under other names, which stand for the same objects.
 */
public final class SyncController {
    /** The card's sideways offset, in pixels. */
    public final SwipeOffset offset = new SwipeOffset();
    /** The offset, as the slide back (PulseAnimator) moves it. */
    public final SwipeOffset runner = this.offset;
    /** The offset, as the card's fade (BranchingLambda 4) reads it. */
    public final SwipeOffset scroll = this.offset;
    /** The card's width in pixels, as its pointer handler last measured it. */
    public final IntStateHolder threshold = new IntStateHolder(0);
    /** The width, as the card's fade reads it. */
    public final StakeSetter setter = this.threshold;
    /** Whether a finger drags the card. */
    public final MutableState flag = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    /** Whether the card is shown (current) and is to be shown (target): a transition state. */
    public final MutableStatePair shown = new MutableStatePair(Boolean.TRUE);
    /** The same, as the notice's removal reads it (LambdaCoroutine 11). */
    public final SyncState syncState = new SyncState(this.shown);
    /** The target, as the swipe out (ThrottleAdjuster.adjustSign) clears it. */
    public final DragState dragState = new DragState(this.syncState.valueState);

    /** A card's shown target, as the swipe out reads it. */
    public static final class DragState {
        /**
         * This is the shown pair's own target state, passed by reference, so a write here is seen
         * through shown and syncState.
         */
        public final MutableState dragging;

        public DragState(MutableState dragging) {
            this.dragging = dragging;
        }
    }
}
