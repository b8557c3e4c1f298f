package unnamed;

public final class ResumableCall extends Continuation {
    public Object flow;
    public int label;
    public final ResumeDispatcher owner;

    public ResumableCall(ResumeDispatcher owner, ValueHolder2 flow) {
        super(flow);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object generatedResult) {
        // Stores the resumed value and flags the label before re-entering the owner's flow with
        // this continuation.
        this.flow = generatedResult;
        // sets the sign bit of the state label
        this.label |= 0x80000000;
        return owner.resolveFlow(null, this);
    }
}
