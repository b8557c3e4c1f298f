package unnamed;

/**
 * What a slider shows: its value within its range and how many steps the range is cut into (0:
 * none, the value runs freely). The track (Colors.render) reads where the value stands as a
 * fraction of the range and where the steps fall.
 */
public final class SliderState {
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

    /** The value as a fraction of the range, kept within it (0 when the range is empty). */
    public float fraction() {
        float span = this.end - this.start;
        if (span == 0.0f) {
            return 0.0f;
        }
        return Math.min(1.0f, Math.max(0.0f, (this.value - this.start) / span));
    }
}
