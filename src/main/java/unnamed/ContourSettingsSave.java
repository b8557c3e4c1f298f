/*
 * Uses the same launch-then-run pattern as the delete. transform and get only launch a fresh copy
 * that has no completion and carries the contour to write; that copy's invokeSuspend does the
 * work. Label 0 runs the write inside inTransaction and returns the suspended marker if it
 * suspends; label 1 resumes after it. onSaved runs only after the write returned without throwing.
 */
package unnamed;

import java.util.List;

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
 * The contour settings' save (ComposableScreen's onClick, handed the edited copy of the contour:
 * its name, colour and whether its markers are hidden). The copy is written over the stored row
 * through ContourStore.appendPoints, in one transaction, together with the markers the contour runs
 * through, which stay as they were (the store has no write of the row alone); then onSaved runs, in
 * the scope given.
 * As a Supplier it saves the contour it was made with, over pointIds (the contour editor's Save).
 */
public final class ContourSettingsSave extends SuspendLambda implements Function2, Transform, Supplier {
    public final CoroutineScope scope;
    public final ContourStore store;
    public final List pointIds;
    public final Function0 onSaved;
    public final Contour contour;
    public int label;

    public ContourSettingsSave(CoroutineScope scope, ContourStore store, List pointIds, Function0 onSaved, Contour contour, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.store = store;
        this.pointIds = pointIds;
        this.onSaved = onSaved;
        this.contour = contour;
    }

    @Override
    public final Object transform(Object edited) {
        // The edited value must be a Contour. pointIds and onSaved come from this instance, so the
        // marker list written is always the one given at construction.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ContourSettingsSave(this.scope, this.store, this.pointIds, this.onSaved, (Contour) edited, null));
        return Unit.INSTANCE;
    }

    /** Saves the contour given at construction (the contour editor's Save). */
    @Override
    public final Object get() {
        // Goes through transform, so it launches exactly like a settings save, only with the
        // constructed contour.
        return transform(this.contour);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ContourSettingsSave(this.scope, this.store, this.pointIds, this.onSaved, this.contour, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ContourSettingsSave) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a suspended transaction resumes at case 1
                // instead of starting the write again.
                this.label = 1;
                // The lambda receives the transaction's continuation and passes it to
                // appendPoints, so the write suspends inside the transaction rather than after it.
                if (ContourCallsKt.inTransaction(this.store.getDatabase(),
                        (kotlin.jvm.functions.Function1) saving -> this.store.appendPoints(this.contour, this.pointIds, (Continuation) saving), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.onSaved.invoke();
        return Unit.INSTANCE;
    }
}
