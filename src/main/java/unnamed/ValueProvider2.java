package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Extends BaseProvider with a continuation-taking match check and a provide step given a scope,
 * trigger and suspend block.
 */
public interface ValueProvider2 extends BaseProvider {
    Boolean matches(Continuation state);

    Object provide(Scope3 state, Callback2 trigger, SuspendLambda block);
}
