/*
 * Lists the choices in a fixed order, and ENTRIES holds them as an EnumEntries list in that same
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The four theme choices a setting can stand for: a fixed light or dark mode, or a mode that
 * follows the sun or the system. The order is the theme selector's (ModeSelectorContent: its
 * labels go by ordinal, the phone's setting first).
 */
public enum ThemeMode {
    /**
     * Moving or inserting a constant shifts the ordinals and so the labels that are matched to
     * them.
     */
    SYSTEM,
    LIGHT,
    DARK,
    SUN;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
