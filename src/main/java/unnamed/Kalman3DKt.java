/*
 * A static bridge: believedLegMeters calls the BelievedLegMeters singleton and unboxes its result,
 * which must be a Number or the cast throws.
 */
package unnamed;

/**
 * The track smoothing's top-level functions, which BelievedLegMeters refers to as their owner.
 */
public final class Kalman3DKt {
    private Kalman3DKt() {
    }

    /** The distance credited to the leg between two track points (BelievedLegMeters). */
    public static double believedLegMeters(SessionTrackPoint from, SessionTrackPoint to) {
        return ((Number) BelievedLegMeters.INSTANCE.invoke(from, to)).doubleValue();
    }
}
