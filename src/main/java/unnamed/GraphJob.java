package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutines the root and its graphs launch as effects, by kind. Kind 0 tells the bound service
 * whether location access is granted, each time the answer or the binding changes: with access it
 * starts tracking (and resumes a session waiting for it), without it the service stops recording
 * and leaves the foreground.
 */
public final class GraphJob extends SuspendLambda implements Function2 {
    public final int kind;
    public final ServiceBinder binder;
    public final boolean granted;

    public GraphJob(ServiceBinder binder, boolean granted, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.binder = binder;
        this.granted = granted;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new GraphJob(this.binder, this.granted, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GraphJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.binder.onLocationPermissionChanged(this.granted);
        return Unit.INSTANCE;
    }
}
