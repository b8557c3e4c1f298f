package unnamed;

/**
 * The swipe-away state of a notice's card (ComposeMapUtilsKt.ProgressSection): how far the card is
 * dragged sideways, how wide it is, whether a finger holds it, and whether it is shown. A card let
 * go past 15 % of its width flies out (SwipeSettleTask) and is then no longer to be shown; any
 * other slides back (SwipeResetTask).
 */
public final class SyncController {
    /** The card's sideways offset, in pixels. */
    public final SwipeOffset offset = new SwipeOffset();
    /** The offset under the name the slide back (PulseAnimatorKt.animatePulse) moves it by. */
    public final SwipeOffset runner = this.offset;
    /** The card's width in pixels, as its pointer handler last measured it. */
    public final IntStateHolder threshold = new IntStateHolder(0);
    /** Whether a finger drags the card. */
    public final MutableState flag = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    /**
     * Whether the card is to be shown (the target, valueState) and whether it is (the current
     * value, snapshotState), which the card's host lines up once the target has changed.
     */
    public final MutableStatePair syncState = new MutableStatePair(Boolean.TRUE);
    /** The shown target under the name the swipe out (ThrottleAdjuster.adjustSign) clears it by. */
    public final DragState dragState = new DragState(this.syncState.valueState);

    /** A card's shown target, as the swipe out reads it. */
    public static final class DragState {
        public final MutableState dragging;

        public DragState(MutableState dragging) {
            this.dragging = dragging;
        }
    }
}
