/*
 * Copies the three bounds once. last is the last element actually reached, so for 1..9 step 3 it
 * is 7, not 9.
 */
package unnamed;

import kotlin.ranges.IntProgression;

/**
 * An arithmetic progression of ints (kotlin's IntProgression) read by its bounds: the first value,
 * the last one it reaches and the step.
 */
public final class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(IntProgression progression) {
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
