package unnamed;

public final class ResultContinuation extends Continuation {
    public Collector owner;
    public Channel2 lock;
    public FlowSource flow;
    public boolean started;
    public Object result;
    public int label;

    public ResultContinuation(ValueHolder2 holder) {
        super(holder);
    }

    @Override
    public final Object invokeSuspend(Object this$result) {
        this.result = this$result;
        // Setting the sign bit of label marks that this continuation is resuming with a result
        // before it is handed back to the consume routine.
        this.label |= Integer.MIN_VALUE;
        return Closeables.consume(null, null, false, this);
    }
}
