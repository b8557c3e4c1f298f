/*
 * Resumes by passing the result through Outcomes.unwrap, then returns that same result object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultMapper2 extends ContinuationImpl {
    public ResultMapper2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Outcomes.unwrap(result);
        return result;
    }
}
