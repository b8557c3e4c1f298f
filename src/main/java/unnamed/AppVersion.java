/*
 * Holds one shared integer range from 0 to 9, both ends inclusive.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class AppVersion {
    public static final IntRange VERSION = new IntRange(0, 9);
}
