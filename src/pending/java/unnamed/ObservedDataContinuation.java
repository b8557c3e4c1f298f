package unnamed;

/**
 * Keeps the suspended locals of MotionSteps.animate between resumptions.
 */
public final class ObservedDataContinuation extends Continuation {
    public Function2 L$0;
    public FlowLocation L$1;
    public AxisValues L$2;
    public SeriesState L$3;
    public ScrollTarget L$4;
    public float F$0;
    public Object result;
    public int label;

    public ObservedDataContinuation(ValueHolder2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this frame as being resumed. animate reads its state from
        // these fields.
        this.label |= Integer.MIN_VALUE;
        return MotionSteps.animate(null, 0L, 0, null, this);
    }
}
