/*
 * One class plays two roles. The instance handed to the dialog only launches. Each launch builds a
 * fresh instance that carries the dialog's choice as withMarkers and has no completion, and the
 * coroutine machinery then runs it through create and invokeSuspend. invokeSuspend is a label
 * state machine: at 0 it deletes the contour, at 1 it deletes the chosen markers, and at 2 it
 * resumes after them. Each suspension returns the suspended marker, and work resumes from the
 * saved label.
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
import land.vekha.data.VekhaDatabase;

/**
 * The contour sheet's Delete, once its dialog is confirmed (CoroutineUtils.drawItemSpec): as a
 * Transform it is handed the dialog's choice, whether the contour's own markers (ownMarkers, those
 * no other contour holds) go too, and starts in the scope given the deletion of the contour through
 * ContourStore.deleteContour (the contour row, and its point rows with it), then of those markers
 * when chosen; then onDeleted runs (the sheet closes). The map's contours follow the tables by
 * themselves.
 */
public final class ContourDelete extends SuspendLambda implements Function2, Transform {
    public final CoroutineScope scope;
    public final ContourStore store;
    public final Contour contour;
    public final List ownMarkers;
    public final Function0 onDeleted;
    public final boolean withMarkers;
    public int label;

    public ContourDelete(CoroutineScope scope, ContourStore store, Contour contour, List ownMarkers, Function0 onDeleted, boolean withMarkers,
            Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.store = store;
        this.contour = contour;
        this.ownMarkers = ownMarkers;
        this.onDeleted = onDeleted;
        this.withMarkers = withMarkers;
    }

    @Override
    public final Object transform(Object withMarkers) {
        // Any value other than Boolean TRUE, null included, counts as false, so the markers stay
        // unless the dialog passes true.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ContourDelete(this.scope, this.store, this.contour, this.ownMarkers, this.onDeleted, Boolean.TRUE.equals(withMarkers), null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ContourDelete(this.scope, this.store, this.contour, this.ownMarkers, this.onDeleted, this.withMarkers, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Binds a new copy to the completion and starts it at label 0, with Unit as its first
        // result.
        return ((ContourDelete) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a suspended delete resumes at case 1 and
                // goes on to the markers.
                this.label = 1;
                if (this.store.deleteContour(this.contour, this) == suspended) {
                    return suspended;
                }
                // Falls through: the markers go after the contour that held them.
            case 1:
                ResultKt.throwOnFailure(result);
                // Skips the marker delete when it was not chosen or the list is empty. The state
                // machine then goes straight to onDeleted with label still 1.
                if (this.withMarkers && !this.ownMarkers.isEmpty()) {
                    this.label = 2;
                    if (PointStore.Companion.deletePointsByIds(((VekhaDatabase) this.store.getDatabase()).pointDao(), this.ownMarkers, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after every delete returned without throwing; a failed step rethrows
        // through throwOnFailure, and then onDeleted is not called.
        this.onDeleted.invoke();
        return Unit.INSTANCE;
    }
}
