/*
 * A continuation that stores the result it is resumed with in flow, then re-enters
 * owner.resolveFlow with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationImpl {
    public Object flow;
    public int label;
    public final ResumeDispatcher owner;

    public ResumableCall(ResumeDispatcher owner, Continuation flow) {
        super(flow);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object generatedResult) {
        this.flow = generatedResult;
        // sets the sign bit of the state label
        this.label |= 0x80000000;
        return owner.resolveFlow(null, this);
    }
}
