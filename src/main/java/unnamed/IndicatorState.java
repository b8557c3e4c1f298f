/*
 * Adds no state or behaviour; the fraction goes straight to ProgressState.
 */
package unnamed;

/** A ProgressState under the name the indicator's restart (PairMapper kind 0) holds it by. */
public class IndicatorState extends ProgressState {
    public IndicatorState(float fraction) {
        super(fraction);
    }
}
