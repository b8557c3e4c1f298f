/*
 * Kotlin's IntProgression rejects a step of 0 and moves last to the final reachable value, so (1,
 * 10, 4) ends at 9.
 */
package unnamed;

import kotlin.ranges.IntProgression;

/**
 * The whole numbers from first to last, step apart (Kotlin's IntProgression), under the name the
 * compiled code makes it by.
 */
public final class xu0 extends IntProgression {
    public xu0(int first, int last, int step) {
        super(first, last, step);
    }
}
