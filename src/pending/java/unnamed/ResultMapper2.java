package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultMapper2 extends FlowAbortException {
    public ResultMapper2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is returned as is once Outcomes.unwrap has returned for it.
        Outcomes.unwrap(result);
        return result;
    }
}
