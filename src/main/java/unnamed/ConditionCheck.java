/*
 * Two-argument suspend lambda whose kind picks one of four predicates. Kind 0 is true for
 * RunState.ShutDown, kind 1 for a non-null Double, kind 2 for a non-empty list, and kind 3 for any
 * SharingCommand except START. invoke builds a fresh instance through create, holding the argument
 * in L$0, then runs invokeSuspend with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.SharingCommand;

import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConditionCheck extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * Copied into every instance made by create, so each copy keeps the same predicate.
     */
    public final int kind;

    public ConditionCheck(int i, Continuation valueHolder2, int i2) {
        super(i, valueHolder2);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The value arrives first and the continuation second, while create takes them in
                // reverse order.
                return ((ConditionCheck) create((Continuation) obj2, (RunState) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConditionCheck) create((Continuation) obj2, (Double) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConditionCheck) create((Continuation) obj2, (List) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConditionCheck) create((Continuation) obj2, (SharingCommand) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation valueHolder2, Object obj) {
        switch (this.kind) {
            case 0:
                // Each branch passes 2 to the superclass, the same value for all four kinds.
                ConditionCheck conditionCheck = new ConditionCheck(2, valueHolder2, 0);
                conditionCheck.L$0 = obj;
                return conditionCheck;
            case 1:
                ConditionCheck conditionCheck2 = new ConditionCheck(2, valueHolder2, 1);
                conditionCheck2.L$0 = obj;
                return conditionCheck2;
            case 2:
                ConditionCheck conditionCheck3 = new ConditionCheck(2, valueHolder2, 2);
                conditionCheck3.L$0 = obj;
                return conditionCheck3;
            default:
                ConditionCheck conditionCheck4 = new ConditionCheck(2, valueHolder2, 3);
                conditionCheck4.L$0 = obj;
                return conditionCheck4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows when the resumed result is a failure, before the predicate runs.
                ResultKt.throwOnFailure(obj);
                if ((RunState) this.L$0 == RunState.ShutDown) {
                    return true;
                }
                return false;
            case 1:
                Double d = (Double) this.L$0;
                ResultKt.throwOnFailure(obj);
                if (d != null) {
                    return true;
                }
                return false;
            case 2:
                Collection collection = (List) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Example: an empty list gives false and a one-element list gives true.
                return Boolean.valueOf(!collection.isEmpty());
            default:
                ResultKt.throwOnFailure(obj);
                // START gives false, and any other command, such as STOP, gives true.
                if ((SharingCommand) this.L$0 == SharingCommand.START) {
                    return false;
                }
                return true;
        }
    }
}
