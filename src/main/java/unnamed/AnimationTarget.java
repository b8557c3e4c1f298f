/*
 * Bundles two observable states, made from the initial span and amount. setDuration writes the
 * span, so every reader of duration sees the new value.
 */
package unnamed;

/**
 * What a zoom animation (AnimationJob) moves: the time span shown, in milliseconds, and the zoom
 * amount, each a state that the view reads.
 */
public final class AnimationTarget {
    public final LongStateHolder duration;
    public final FloatStateHolder animator;

    public AnimationTarget(long durationMillis, float amount) {
        this.duration = new LongStateHolder(durationMillis);
        this.animator = new FloatStateHolder(amount);
    }

    public final void setDuration(long durationMillis) {
        this.duration.setLongValue(durationMillis);
    }
}
