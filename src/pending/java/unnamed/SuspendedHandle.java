package unnamed;

/**
 * State handed back to awaitResult when the suspended wait resumes.
 */
public final class SuspendedHandle extends ru {
    public Handle handle;
    public int flags;
    public Object value;

    public SuspendedHandle(qu continuation) {
        super(continuation);
    }

    // resumes the suspended wait with the delivered result
    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // The sign bit of flags is set before awaitResult is re-entered with this object.
        this.flags |= Integer.MIN_VALUE;
        return gg0.awaitResult(null, this);
    }
}
