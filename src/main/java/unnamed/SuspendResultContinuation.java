/*
 * Continuation for a suspending call into ResultOwner. On resume it saves the result, sets the top
 * bit of label and calls owner.continueWith(0L, this), which can read that bit to tell a
 * resumption from a first entry.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final ResultOwner owner;
    public Object savedResult;
    public long savedLong;
    public int label;

    public SuspendResultContinuation(ResultOwner owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.label |= 0x80000000;
        return this.owner.continueWith(0L, this);
    }
}
