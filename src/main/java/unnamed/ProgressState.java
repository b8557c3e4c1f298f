/*
 * Keeps the fraction exactly as given, with no clamping, so a value outside 0..1 reaches the
 * indicator unchanged.
 */
package unnamed;

/**
 * How far a piece of work has come, as a progress indicator (Indicators.ProgressIndicator) shows
 * it: fraction from 0 to 1, or NaN while the work cannot tell (the indicator then turns without
 * a share).
 */
public class ProgressState {
    public final float fraction;

    public ProgressState(float fraction) {
        this.fraction = fraction;
    }
}
