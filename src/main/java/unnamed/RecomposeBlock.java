package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body a recompose loop runs in its own coroutine scope (SuspendTask variant 12, kind 22): the
 * loop's block, with that scope as receiver and the parent's frame clock as argument.
 */
public final class RecomposeBlock extends SuspendLambda implements Function2 {
    public final FrameClock frameClock;
    public final Function3 block;
    public final int variant;
    public Object scope;
    public int label;

    public RecomposeBlock(FrameClock frameClock, Function3 block, Continuation completion, int variant) {
        super(2, completion);
        this.frameClock = frameClock;
        this.block = block;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecomposeBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        RecomposeBlock lambda = new RecomposeBlock(frameClock, block, completion, variant);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = block.invoke(scope, frameClock, this);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
