/*
 * One suspend lambda class serves five coroutine bodies, picked by kind, with first and second
 * holding that kind's inputs: the database and SampleSync for 0, SampleSync for 1, SampleSync and
 * ContourStore (with state) for 2 and 3, and the SegmentTracker for 4. invokeSuspend is a state
 * machine on label: 0 starts the kind's call, 1 resumes after it, and 2 resumes after loadAll.
 * Kinds 0 and 2 hand collectLatest a worker of kind 1 or 3, and create makes a fresh copy of that
 * worker for every emission.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The navigation screen's data coroutines, by kind. 0 keeps the markers SampleSync holds in step
 * with the points table (database, SampleSync): every change of the table, and the start, runs 1,
 * SampleSync.refresh, which reads the set again only when its count or peaks moved. 2 loads the
 * contours with their markers (SampleSync, ContourStore, the contours' state) at the start and again
 * on every change of their tables, through 3, which brings the markers up to date first (a save
 * writes a contour and the markers it moves together: the map never has its rows before its
 * markers) and then stores ContourStore.loadAll's list in the state. A change that comes during a read cancels it for a fresh one. 4 follows the open
 * session's recorded track (SegmentTracker, or null while no session is open) for as long as the
 * session stays open.
 */
public final class MapDataJob extends SuspendLambda implements Function2 {
    public static final int FOLLOW_MARKERS = 0;
    public static final int REFRESH_MARKERS = 1;
    public static final int FOLLOW_CONTOURS = 2;
    public static final int LOAD_CONTOURS = 3;
    public static final int FOLLOW_TRACK = 4;

    /**
     * Room reports a change when any listed table is written, so a write to a contour's points
     * alone also reloads the contours.
     */
    public static final String[] MARKER_TABLES = {"points"};
    public static final String[] CONTOUR_TABLES = {"contours", "contour_points"};

    public final Object first;
    public final Object second;
    public final MutableState state;
    public final int kind;
    /**
     * The state machine's resume point: it must be 0 on the first invokeSuspend, and any value
     * other than 0, 1 or 2 throws.
     */
    public int label;

    public MapDataJob(Object first, Object second, MutableState state, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each emission gets a fresh copy with label 0, so a worker cancelled mid-read leaves no
        // state behind for the next one.
        return new MapDataJob(this.first, this.second, this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The emitted value is dropped: the body starts with Unit and reads the tables again
        // itself.
        return ((MapDataJob) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call, so that a call which suspends resumes in case 1.
                this.label = 1;
                switch (this.kind) {
                    case FOLLOW_MARKERS: {
                        // The true flag is what makes the start of collection count as a change.
                        Flow changes = ((RoomDatabase) this.first).getInvalidationTracker().createFlow(MARKER_TABLES, true);
                        result = FlowKt.collectLatest(changes, new MapDataJob(null, this.second, null, null, REFRESH_MARKERS), this);
                        break;
                    }
                    case REFRESH_MARKERS:
                        result = ((SampleSync) this.second).refresh(this);
                        break;
                    case FOLLOW_CONTOURS: {
                        Flow changes = ((ContourStore) this.second).getDatabase().getInvalidationTracker().createFlow(CONTOUR_TABLES, true);
                        // first, the SampleSync, travels to the worker because kind 3 refreshes
                        // the markers through it before reading contours.
                        result = FlowKt.collectLatest(changes, new MapDataJob(this.first, this.second, this.state, null, LOAD_CONTOURS), this);
                        break;
                    }
                    case FOLLOW_TRACK:
                        result = this.second != null ? new SessionTrackCollector((SegmentTracker) this.second).run(this) : Unit.INSTANCE;
                        break;
                    // Kind 3 lands here, on the marker refresh that must finish before the contour
                    // rows are read.
                    default:
                        result = ((SampleSync) this.first).refresh(this);
                        break;
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            // A resumed refresh or collection ends up here, then falls through so that kind 3 goes
            // on to loadAll.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Resumed from loadAll with its list, which goes straight into the state.
            case 2:
                ResultKt.throwOnFailure(result);
                this.state.setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.kind == LOAD_CONTOURS) {
            this.label = 2;
            result = ((ContourStore) this.second).loadAll(this);
            if (result == suspended) {
                return suspended;
            }
            this.state.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
