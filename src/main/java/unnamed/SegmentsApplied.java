/*
 * A two-argument suspend lambda that, when run, may first append its batch of session points to
 * the buffer and then passes both to the tracker. create copies every captured field into a fresh
 * instance for each invocation, so the same object can be started more than once. invokeSuspend
 * has no suspension point: it finishes in one pass and returns Unit. appendPoints can also be
 * called on its own and decides, point by point, which break comes before each kept point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The step of FlowEmitter's paging of the recording session's points that runs on the main thread,
 * so the track on screen and the session's figures change together: kind 0 hands the page to the
 * tracker with a buffer just built from it, kind 1 first appends the page to the tracker's current
 * buffer.
 */
public final class SegmentsApplied extends SuspendLambda implements Function2 {
    public final SegmentTracker tracker;
    public final List batch;
    public final TrackBuffer buffer;
    public final int kind;

    public SegmentsApplied(SegmentTracker tracker, List batch, TrackBuffer buffer, Continuation completion, int kind) {
        super(2, completion);
        this.tracker = tracker;
        this.batch = batch;
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SegmentsApplied(this.tracker, this.batch, this.buffer, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SegmentsApplied) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        // Kind 0 passes the buffer to the tracker as it is. Any other kind first adds the batch to
        // the buffer.
        if (this.kind != 0) {
            appendPoints(this.buffer, this.batch);
        }
        this.tracker.update(this.batch, this.buffer);
        return Unit.INSTANCE;
    }

    /**
     * Adds the points that count (filterRootItems) to the end of the buffer with the segment marks
     * ComposerUpdater.toPathDataFromPoints gives a whole track: a merge seam or a recording gap
     * where the point says so, and a gap where the time runs backwards.
     */
    public static void appendPoints(TrackBuffer buffer, List points) {
        // Only the points that filterRootItems keeps are appended.
        ArrayList kept = AppUiUtils.filterRootItems(points);
        int size = kept.size();
        for (int i = 0; i < size; i++) {
            SessionTrackPoint point = (SessionTrackPoint) kept.get(i);
            TrackSegment segment = null;
            // A point added to an empty buffer never gets a break, because there is nothing before
            // it to separate it from.
            if (buffer.size != 0) {
                // When a point has both flags, the merge seam wins over the recording gap.
                if (point.followsMergeSeam) {
                    segment = TrackSegment.MERGE_SEAM;
                } else if (point.followsRecordingGap || point.timestampMillis < buffer.times[buffer.size - 1]) {
                    // The time is compared with the buffer's last time, which includes points
                    // appended earlier in this same loop. For example, 10_000 ms arriving after
                    // 12_000 ms marks a gap.
                    segment = TrackSegment.RECORDING_GAP;
                }
            }
            TrackBuffer.addPointDefaults(buffer, new GeoPoint(point.latitudeDeg, point.longitudeDeg), point.timestampMillis, segment, 0.0f, null, 248);
        }
    }
}
