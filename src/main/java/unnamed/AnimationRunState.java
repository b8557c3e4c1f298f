/*
 * Holds the mutable state of one running float animation: its current value and spec, the elapsed
 * and total durations, a completion flag, and start and initial-velocity vectors. toString prints
 * every field for debugging.
 */
package unnamed;

public final class AnimationRunState {
    public long animationSpecDuration;
    public float value;
    public AnimationSpec animationSpec;
    public long progressNanos;
    public boolean isComplete;
    public long durationNanos;
    /**
     * Assigned once in the constructor with a zero component, so start is never null.
     * initialVelocity and animationSpec stay null until something assigns them.
     */
    public final AnimationVector1D start;
    public AnimationVector1D initialVelocity;

    public AnimationRunState() {
        super();
        AnimationVector1D animationVector1D = new AnimationVector1D(0f);
        this.start = animationVector1D;
    }

    @Override
    public final String toString() {
        String str = "progress nanos: ";
        long progressNanos2 = this.progressNanos;
        AnimationSpec animationSpec2 = this.animationSpec;
        String str2 = ", animationSpec: ";
        boolean complete = this.isComplete;
        float value2 = this.value;
        AnimationVector1D initialVelocity2 = this.initialVelocity;
        long durationNanos2 = this.durationNanos;
        String str3 = ", durationNanos: ";
        long animationSpecDuration2 = this.animationSpecDuration;
        String str4 = ", animationSpecDuration: ";
        return str + progressNanos2 + str2 + animationSpec2 + ", isComplete: " + complete + ", value: " + value2 + ", start: " + this.start + ", initialVelocity: " + initialVelocity2 + str3 + durationNanos2 + str4 + animationSpecDuration2;
    }
}
