/*
 * Holds one seek's progress in plain public fields that callers read and overwrite in place. The
 * constructor only stores its five arguments, with no checks, so a null target or easing stays
 * null.
 */
package unnamed;

/**
 * A running seek of a TimedTransition: where it stands (position) in the transition's duration,
 * the duration it runs against, the velocity it was given (target; null when it runs at the
 * spec's pace), how long the spec's run lasts (progress) and where it started (easing: the
 * fraction in a 1-D vector).
 */
public final class SeekState {
    public long position;
    public long duration;
    public Object target;
    public long progress;
    public FloatSequence easing;

    public SeekState(long position, long duration, Object target, long progress, FloatSequence easing) {
        this.position = position;
        this.duration = duration;
        this.target = target;
        this.progress = progress;
        this.easing = easing;
    }
}
