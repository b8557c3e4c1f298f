package unnamed;

import kotlin.math.MathKt;

/**
 * Rounding to the nearest whole number, halves away from zero, as Kotlin's roundToInt (a slider's
 * value said to hundredths, BranchingLambda 7).
 */
public final class Rounding {
    private Rounding() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}
