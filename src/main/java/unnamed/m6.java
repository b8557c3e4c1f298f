/*
 * Captures the arguments of one share call so it can run as a coroutine body. invoke ignores its
 * scope. It passes the continuation it is given to FlowSharing.share and returns that call's
 * result, which may be the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * A compiled coroutine body; kind 7 (the only one made) shares upstream into state as started says
 * (FlowSharing.share), for ComposeUtilsKt.collectFlowAsState.
 */
public final class m6 implements Function2 {
    public final SharingStarted started;
    public final Flow upstream;
    public final MutableStateFlow state;
    public final Object initial;
    public final int kind;

    /**
     * The continuation passed to the constructor is not stored; only the one handed to invoke is
     * used.
     */
    public m6(SharingStarted started, Flow upstream, MutableStateFlow state, Object initial, Continuation continuation, int kind) {
        this.started = started;
        this.upstream = upstream;
        this.state = state;
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return FlowSharing.share(this.started, this.upstream, this.state, this.initial, (Continuation) continuation);
    }
}
