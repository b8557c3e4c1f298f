/*
 * Adding or reordering constants changes the ordinals the formatter chooses by. ALL lists the
 * constants in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The unit pressures are shown in. The order matters: the formatter chooses by ordinal.
 */
public enum PressureUnit {
    HECTOPASCALS,
    MILLIMETERS_OF_MERCURY,
    INCHES_OF_MERCURY;

    public static final EnumEntries ALL = EnumEntriesKt.enumEntries(values());
}
