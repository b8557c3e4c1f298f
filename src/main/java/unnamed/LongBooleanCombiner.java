/*
 * Suspend lambda that combines a nullable Long and a boolean into a result that is true only when
 * the Long is present and the flag is true. Each invoke builds a new instance that holds the two
 * arguments and runs its body at once, so calls share no state.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class LongBooleanCombiner extends SuspendLambda implements Function3 {
    public Long value;
    public boolean flag;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Long l = (Long) o;
        final boolean booleanValue = (Boolean) o2;
        final Continuation valueHolder2 = (Continuation) o3;
        // Arity 3 matches the three arguments: the Long, the flag and the continuation.
        final LongBooleanCombiner combiner = new LongBooleanCombiner(3, valueHolder2);
        combiner.value = l;
        combiner.flag = booleanValue;
        return combiner.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Long value = this.value;
        final boolean flag = this.flag;
        // Rethrows if the incoming result is a failure, before any answer is produced.
        ResultChecks.throwOnFailure(o);
        return value != null && flag;
    }

    public LongBooleanCombiner(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
