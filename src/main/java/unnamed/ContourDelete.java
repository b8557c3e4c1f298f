package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The contour sheet's Delete, once its question is answered: as a Supplier (the question's Delete)
 * it starts, in the scope given, the deletion of the contour through ContourStore.deleteContour
 * (the contour row, and its point rows with it); then the question is let go (asked back to false)
 * and onDeleted runs (the sheet closes). The map's contours follow the table by themselves.
 */
public final class ContourDelete extends SuspendLambda implements Function2, Supplier {
    public final CoroutineScope scope;
    public final ContourStore store;
    public final Contour contour;
    public final MutableState asked;
    public final Function0 onDeleted;
    public int label;

    public ContourDelete(CoroutineScope scope, ContourStore store, Contour contour, MutableState asked, Function0 onDeleted, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.store = store;
        this.contour = contour;
        this.asked = asked;
        this.onDeleted = onDeleted;
    }

    @Override
    public final Object get() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ContourDelete(this.scope, this.store, this.contour, this.asked, this.onDeleted, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ContourDelete(this.scope, this.store, this.contour, this.asked, this.onDeleted, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ContourDelete) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.store.deleteContour(this.contour, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.asked.setValue(Boolean.FALSE);
        this.onDeleted.invoke();
        return Unit.INSTANCE;
    }
}
