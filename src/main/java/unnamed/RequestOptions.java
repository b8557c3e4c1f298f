/*
 * A two-parameter suspend lambda whose behaviour is picked by kind. invoke makes a fresh copy
 * through create, stores the scroll scope in the copy, and runs invokeSuspend on it. For kind 2,
 * invokeSuspend returns at once; for any other kind, it calls scrollBy with pixels and adds the
 * amount consumed to target.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The blocks a scroll runs in its scroll scope, by kind: 2 scrolls nothing (a scroll that only
 * stops the one running); any other kind scrolls by pixels and adds what was consumed to target.
 */
public final class RequestOptions extends SuspendLambda implements Function2 {
    public final int kind;
    public final ScopeTarget target;
    public final float pixels;

    /**
     * arity is ignored. The block made here has no target, which only kind 2 can run with.
     */
    public RequestOptions(int arity, Continuation completion, int kind) {
        this(null, 0.0f, completion, kind);
    }

    public RequestOptions(ScopeTarget target, float pixels, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.pixels = pixels;
    }

    public Object scope;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on its own copy, so the scope field of this instance is never set
        // or shared.
        return ((RequestOptions) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        RequestOptions block = new RequestOptions(this.target, this.pixels, completion, this.kind);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 2:
                // Taking the scroll is all this block does: the scroll running before it ends.
                return Unit.INSTANCE;
            default:
                // Blocks that share a target add up: scrolls of 30 and then 20, each fully
                // consumed, raise consumed by 50.
                this.target.consumed += ((ScrollScope) this.scope).scrollBy(this.pixels);
                return Unit.INSTANCE;
        }
    }
}
