/*
 * Bundles a slider's value state with its range bounds and change callback; the inner Progress
 * reads these live on every call to map the value into 0..1.
 */
package unnamed;

/**
 * A slider's value as its semantics read and set it (BranchingLambda 7): the value within its
 * range, its place in the range (progress, 0..1) and what a new value is handed to.
 */
public final class PercentSource {
    public final MutableState value;
    public final float start;
    public final float end;
    public final Transform onValueChange;
    public final Progress progress = new Progress();

    public PercentSource(MutableState value, float start, float end, Transform onValueChange) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.onValueChange = onValueChange;
    }

    /** The value's place in the range, 0 at its start and 1 at its end (0 for an empty range). */
    public final class Progress {
        public final float current() {
            float span = PercentSource.this.end - PercentSource.this.start;
            // The state must hold a Number, or the cast fails.
            float at = ((Number) PercentSource.this.value.getValue()).floatValue();
            // E.g. start 10, end 20 and value 15 gives 0.5, while value 25 clamps to 1; a zero
            // span returns 0 instead of dividing by zero.
            return span == 0.0f ? 0.0f : MathUtils.clamp((at - PercentSource.this.start) / span, 0.0f, 1.0f);
        }
    }
}
