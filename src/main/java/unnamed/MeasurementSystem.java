/*
 * Two unit systems. entries lists them in declaration order, with METRIC first.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A system of units for one kind of quantity. A setting holds the constant's name; a setting
 * without a value follows the country's default.
 */
public enum MeasurementSystem implements UnitChoice {
    METRIC,
    IMPERIAL;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
