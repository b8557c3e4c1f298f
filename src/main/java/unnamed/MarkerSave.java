package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Saves a new marker (handed as a Transform of the MapPoint, in the scope given): SampleSync stores
 * it through the points store and publishes it to the markers the map shows.
 */
public final class MarkerSave extends SuspendLambda implements Function2, Transform {
    public final CoroutineScope scope;
    public final SampleSync markers;
    public final MapPoint point;
    public int label;

    public MarkerSave(CoroutineScope scope, SampleSync markers, MapPoint point, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.markers = markers;
        this.point = point;
    }

    @Override
    public final Object transform(Object point) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkerSave(this.scope, this.markers, (MapPoint) point, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MarkerSave(this.scope, this.markers, this.point, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MarkerSave) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.markers.sampleAndPublish(this.point, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
