package unnamed;

/**
 * Continuation for SessionListState.collect that keeps the resumed result and the state machine
 * label.
 */
public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final SessionListState state;

    public ResultContinuation2(SessionListState state, Continuation continuation) {
        this.state = state;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks a resumption, so collect reuses this
        // continuation instead of making a new one.
        this.label |= 0x80000000;
        return this.state.collect(null, this);
    }
}
