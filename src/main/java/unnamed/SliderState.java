/*
 * Holds a mutable value between fixed ends. setFraction writes the value from a fraction of the
 * range, and fraction reads it back; both clamp to 0 through 1.
 */
package unnamed;

/**
 * What a slider shows: its value within its range and how many steps the range is cut into (0:
 * none, the value runs freely). The track (Colors.render) reads where the value stands as a
 * fraction of the range and where the steps fall.
 */
public final class SliderState implements StateModel {
    public float value;
    public final float start;
    public final float end;
    public final int steps;

    public SliderState(float value, float start, float end, int steps) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.steps = steps;
    }

    /**
     * Sets the value at the fraction of the range (kept within it), on the nearest step when the
     * range is cut into steps (steps values between the ends).
     */
    @Override
    public void setFraction(float fraction) {
        float kept = Math.min(1.0f, Math.max(0.0f, fraction));
        if (this.steps > 0) {
            // With steps 3 the range has four intervals: fraction 0.3 becomes round(1.2) / 4 =
            // 0.25, so a range of 0 to 100 gives 25.
            kept = Math.round(kept * (this.steps + 1)) / (float) (this.steps + 1);
        }
        this.value = this.start + kept * (this.end - this.start);
    }

    /** The value as a fraction of the range, kept within it (0 when the range is empty). */
    @Override
    public float fraction() {
        float span = this.end - this.start;
        // An empty range would divide by zero, so it reads as 0.
        if (span == 0.0f) {
            return 0.0f;
        }
        return Math.min(1.0f, Math.max(0.0f, (this.value - this.start) / span));
    }
}
