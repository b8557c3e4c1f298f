/*
 * A closed range from 1.0 to 1.8 metres per second, both ends included, built once when the class
 * loads.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * The speeds, in metres per second, a simulated track keeps to unless it is given others: a
 * walker's, the same band the scene generator gives trails on foot.
 */
public final class SpeedDefaults {
    public static final ClosedFloatingPointRange<Double> SPEED_RANGE = RangesKt.rangeTo(1.0, 1.8);

    private SpeedDefaults() {
    }
}
