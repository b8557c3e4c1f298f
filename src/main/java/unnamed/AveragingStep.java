/*
 * Holds the state of one averaging step and runs its two bodies on every new fix through
 * launchedEffect. The count-based body and the timed body each feed their own series builder, and
 * both write to the one finished state. status reads finished and extra to tell the card whether
 * the step is waiting, collecting or complete. take hands the averaged position out of choice
 * once, after the step has finished. The clock for the timed body starts when the object is built.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * An averaging step (a new marker's before its form, a correction's at a marker): the state the first commit's two bodies
 * keep, which each fix runs. SuspendActionLambda 1 offers the fix to series, keeps the summary so far in extra and the
 * count of fixes turned away in rejected; a full series finishes the step. ReadSessionCoroutine 1 averages the fixes of the
 * first timeoutSeconds, counted from the start of the step, into choice.accepted, and the first fix after them finishes
 * the step (finished is its expired flag too). Each body has a series of its own: a series turns away a fix it is offered
 * again as not newer.
 */
public final class AveragingStep {
    public final PositionSeriesBuilder series;
    public final PositionSeriesBuilder timedSeries;
    public final MutableState finished;
    public final MutableState extra;
    public final IntStateHolder rejected;
    public final PositionChoice choice;
    public final long startMillis;
    public final int timeoutSeconds;

    /** The step over the settings file's accuracy filter and series duration, with the first commit's defaults (20 m, 30 s). */
    public AveragingStep(SharedPreferences prefs) {
        // If a key is missing, its default is used: 20 m accuracy and 30 s.
        this(prefs.getInt("averaging_max_accuracy_meters", 20), prefs.getInt("averaging_target_seconds", 30));
    }

    public AveragingStep(int maxAccuracyMeters, int timeoutSeconds) {
        this.series = new PositionSeriesBuilder(maxAccuracyMeters);
        this.timedSeries = new PositionSeriesBuilder(maxAccuracyMeters);
        this.finished = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
        this.extra = SnapshotMutableState.mutableStateOf(null);
        this.rejected = new IntStateHolder(0);
        this.choice = new PositionChoice();
        // elapsedRealtime does not jump when the wall clock is changed, so the timeout is measured
        // from here.
        this.startMillis = SystemClock.elapsedRealtime();
        this.timeoutSeconds = timeoutSeconds;
    }

    /** Runs both bodies on the fix composed (null while there is none), once for each new fix. */
    public final void follow(LocationSample2 fix, Composer composer) {
        // The effect is keyed on the fix, so each new fix restarts both bodies. finished is passed
        // twice: once as the flag the series sets and once as the flag that ends the step.
        Effects.launchedEffect(fix, new SuspendActionLambda(fix, this.series, this.finished, this.extra, this.rejected, this.finished, null, 1), composer);
        Effects.launchedEffect(fix, new ReadSessionCoroutine(this.choice, this.startMillis, this.timeoutSeconds, fix, this.timedSeries, this.finished, null),
                composer);
    }

    /** Where the step stands, as the averaging card tells it. */
    public final SeriesStatus status() {
        if (((Boolean) this.finished.getValue()).booleanValue()) {
            return SeriesStatus.COMPLETE;
        }
        // Before the step finishes, a summary in extra means fixes are coming in, and null means
        // none has yet.
        return this.extra.getValue() != null ? SeriesStatus.COLLECTING : SeriesStatus.WAITING;
    }

    /**
     * The averaged position, handed out once when the step has finished (it becomes the position the choice has taken);
     * null before, after, and when no fix was accepted in time.
     */
    public final Summary take() {
        // Once choice has taken the position, current is no longer null, so a second call returns
        // null and the position is handed out only once.
        if (!((Boolean) this.finished.getValue()).booleanValue() || this.choice.current() != null) {
            return null;
        }
        this.choice.take();
        return (Summary) this.choice.current();
    }
}
