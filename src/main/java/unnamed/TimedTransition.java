/*
 * Tracks a transition's position as a fraction, together with its duration. clearSeek folds the
 * running seek's progress back into fraction, and startSeek builds a new SeekState from fraction
 * and duration. Recalculate, kept as onChange, refreshes duration from totalDuration; duration
 * stays 0 until onChange has run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A transition that can be sought to a fraction of its duration. Its duration comes from
 * totalDuration, read under the observer (onChange recalculates it), so that when a state it
 * reads changes the seek resyncs to the new duration (ComposableLambdas.stateCallback,
 * ValueConverter 9).
 */
public final class TimedTransition {
    public final Function0 totalDuration;
    public final StateObserver observer;
    public final Function0 onChange;
    public long duration;
    /** Where the transition stands, 0 to 1. */
    public float fraction;
    /** The seek running, or null. */
    public SeekState seek;

    public TimedTransition(Function0 totalDuration, StateObserver observer) {
        this.totalDuration = totalDuration;
        this.observer = observer;
        this.onChange = new Recalculate(this);
    }

    /** Ends the running seek where it stands. */
    public final void clearSeek() {
        SeekState seek = this.seek;
        // A zero duration is skipped so that nothing divides by it. The fraction is capped at 1
        // when the position has run past the duration.
        if (seek != null && seek.duration > 0L) {
            this.fraction = Math.min(1.0f, (float) seek.position / (float) seek.duration);
        }
        this.seek = null;
    }

    /** Starts a seek from the fraction the transition stands at, over the rest of its duration. */
    public final void startSeek() {
        // Example: with fraction 0.25 and duration 800, the seek starts at position 200 with 600
        // remaining.
        long position = Rounding.toLong((double) this.fraction * this.duration);
        this.seek = new SeekState(position, this.duration, null, Rounding.toLong((1.0 - this.fraction) * this.duration),
                new AnimationVector1D(this.fraction));
    }

    /** Reads the total duration again. */
    public static final class Recalculate implements Function0 {
        public final TimedTransition transition;

        public Recalculate(TimedTransition transition) {
            this.transition = transition;
        }

        @Override
        public Object invoke() {
            this.transition.duration = ((Number) this.transition.totalDuration.invoke()).longValue();
            return Unit.INSTANCE;
        }
    }
}
