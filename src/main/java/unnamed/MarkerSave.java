/*
 * A coroutine body that also serves as a reusable writer. The screen holds one MarkerSave as a
 * template, as gives a copy of another kind, and transform launches a fresh copy carrying the
 * value in the template's scope, so one template serves any number of writes. invokeSuspend is a
 * state machine over label: a REPLACE first deletes old, then every kind makes exactly one
 * SampleSync call and finishes.
 */
package unnamed;

import java.util.List;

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
 * Writes markers through SampleSync (the points store, and the markers the map shows), handed as a
 * Transform of what to write, in the scope given; by kind: ADD a new marker (sampleAndPublish), EDIT
 * a stored one (sampleAndCheck: its row is written over), DELETE one (processSample), ADD_ALL a list
 * of new ones at once (sampleAll), REPLACE the marker old by the one handed (old is deleted first,
 * then the handed one is added, or written over when it is stored already).
 */
public final class MarkerSave extends SuspendLambda implements Function2, Transform {
    public static final int ADD = 0;
    public static final int EDIT = 1;
    public static final int DELETE = 2;
    public static final int ADD_ALL = 3;
    public static final int REPLACE = 4;

    public final CoroutineScope scope;
    public final SampleSync markers;
    public final Object value;
    public final MapPoint old;
    public final int kind;
    public int label;

    /**
     * Builds an ADD writer with no old marker.
     */
    public MarkerSave(CoroutineScope scope, SampleSync markers, MapPoint point, Continuation completion) {
        this(scope, markers, point, null, ADD, completion);
    }

    public MarkerSave(CoroutineScope scope, SampleSync markers, Object value, MapPoint old, int kind, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.markers = markers;
        this.value = value;
        this.old = old;
        this.kind = kind;
    }

    /** The same store and scope, writing by another kind (REPLACE: over old). */
    public final MarkerSave as(int kind, MapPoint old) {
        // The copy carries no value and no completion, so it serves only as a template for
        // transform.
        return new MarkerSave(this.scope, this.markers, null, old, kind, null);
    }

    @Override
    public final Object transform(Object value) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MarkerSave(this.scope, this.markers, value, this.old, this.kind, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // create copies the fields onto a new instance bound to completion, so a launched instance
        // is never reused.
        return new MarkerSave(this.scope, this.markers, this.value, this.old, this.kind, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MarkerSave) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 is the first run, 1 is the resume after deleting old, and 2 is the resume after
        // the final write.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.kind == REPLACE) {
                    // label is set before the call so that a suspended delete resumes into case 1;
                    // if processSample finishes at once, the code falls through to the write.
                    this.label = 1;
                    if (this.markers.processSample(this.old, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before the write so that its resume returns Unit from case 2.
        this.label = 2;
        Object written;
        switch (this.kind) {
            case EDIT:
                written = this.markers.sampleAndCheck((MapPoint) this.value, this);
                break;
            case DELETE:
                written = this.markers.processSample((MapPoint) this.value, this);
                break;
            case ADD_ALL:
                written = this.markers.sampleAll((List) this.value, this);
                break;
            case REPLACE:
                MapPoint point = (MapPoint) this.value;
                // A replacing marker that is already stored (non-zero id) is written over; a new
                // one is added.
                written = point.id != 0L ? this.markers.sampleAndCheck(point, this) : this.markers.sampleAndPublish(point, this);
                break;
            default:
                // ADD, and any kind not listed above, adds value as a new marker.
                written = this.markers.sampleAndPublish((MapPoint) this.value, this);
                break;
        }
        // A write that completes without suspending ends the run here.
        return written == suspended ? suspended : Unit.INSTANCE;
    }
}
