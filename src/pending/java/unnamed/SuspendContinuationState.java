package unnamed;

public final class SuspendContinuationState extends SuspendFrame {

    public final Dispatcher2 owner;
    public Object result;
    public int label;

    /**
     * Continuation frame that re-enters owner.delay with itself when resumed.
     */
    public SuspendContinuationState(Dispatcher2 animateScrollBar, SuspendFrame continuation) {
        super(continuation);
        this.owner = animateScrollBar;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label before re-entering delay.
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
