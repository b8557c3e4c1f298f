/*
 * A static test for whether a scroll delta is negligible.
 */
package unnamed;

/** Checks on the float deltas a wheel scroll animates (MultiStepLambda 6). */
public final class FloatChecks {
    private FloatChecks() {
    }

    /**
     * A delta under half a pixel moves nothing on the screen, and one that is not a number moves
     * nothing at all: both count as none.
     */
    public static boolean isZero(float delta) {
        // Example: 0.4 counts as zero and 0.5 does not. NaN needs its own test because every
        // comparison with NaN is false.
        return Float.isNaN(delta) || Math.abs(delta) < 0.5F;
    }
}
