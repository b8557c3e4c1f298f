package unnamed;

/**
 * Continuation that stores the resumed result and re-enters the owner.
 */
public final class SuspendResultContinuation extends SuspendStep {
    public final ResultOwner owner;
    public Object savedResult;
    public long savedLong;
    public int label;

    public SuspendResultContinuation(ResultOwner owner, SuspendStep parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.savedResult = result;
        // Sets the sign bit of label to mark that it was resumed.
        this.label |= 0x80000000;
        return this.owner.continueWith(0L, this);
    }
}
