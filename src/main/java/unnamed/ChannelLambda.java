/*
 * Coroutine body, in Kotlin's state-machine form, that suspends for the next value of a receive
 * channel and returns it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * A block run in a coroutine scope over a channel: kind 2 waits for the channel's next value and
 * gives it back.
 */
public final class ChannelLambda extends SuspendLambda implements Function2 {
    public final ReceiveChannel channel;
    public final int kind;
    /**
     * State of the machine: 0 before the first run, 1 after receive was called, and any other
     * value is an illegal resume.
     */
    public int label;

    public ChannelLambda(ReceiveChannel channel, Continuation completion, int kind) {
        super(2, completion);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a fresh copy made by create, so one lambda instance can be
        // launched more than once.
        return ((ChannelLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ChannelLambda(this.channel, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The label is set first because receive may return the suspension marker; the
                // value then arrives later through a resume that re-enters with label 1.
                Object received = this.channel.receive(this);
                return received;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
