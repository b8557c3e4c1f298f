package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Receives the next element of a captured channel, suspending until one is sent, and gives it
 * back (CoroutineStateMachine kind 7 runs it in coroutineScope).
 */
public final class ChannelLambda extends SuspendLambda implements Function2 {
    public final ReceiveChannel channel;
    public final int variant;
    public int label;

    public ChannelLambda(ReceiveChannel channel, Continuation completion, int variant) {
        super(2, completion);
        this.channel = channel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChannelLambda(channel, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                return channel.receive(this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
