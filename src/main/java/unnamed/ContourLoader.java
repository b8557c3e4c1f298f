/*
 * A suspend lambda with two states. On its first run it calls the receiver's receive with the
 * range. If receive completes without suspending, the lambda finishes at once. Otherwise it
 * returns the suspended marker and finishes with Unit when resumed at label 1. kind is copied into
 * every instance create makes but takes no part in this path.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The first child CoroutineTask2 0 launches: it hands the range to the receiver and ends when the
 * receiver has taken it.
 */
public final class ContourLoader extends SuspendLambda implements Function2 {
    public final StringReceiver receiver;
    public final SegmentRange range;
    public final int kind;
    public int label;

    public ContourLoader(StringReceiver receiver, SegmentRange range, Continuation continuation, int kind) {
        super(2, continuation);
        this.receiver = receiver;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ContourLoader(this.receiver, this.range, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContourLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Passes itself as the continuation, so a suspending receive resumes this same
                // object, with label already 1.
                Object received = this.receiver.receive(this.range, this);
                if (received == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return received;
                }
                // The received value is dropped; the lambda's result is always Unit.
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
