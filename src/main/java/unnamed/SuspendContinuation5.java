/*
 * Continuation for a suspending call to r12.b. On resumption, invokeSuspend stores the result and
 * calls owner.b(0L, null, this) again with this same object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5
extends ContinuationImpl {
    public SuspendContinuation5(r12 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks a call
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        Object object2 = this.owner.b(0L, null, this);
        return object2;
    }

    public long offset;
    public Function0 parentCont;
    public Chain scopeState;
    public final r12 owner;
    public Object result;
    public int label;
}
