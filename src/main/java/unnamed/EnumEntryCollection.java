package unnamed;

import kotlin.enums.EnumEntries;

/**
 * The constants of an enum as a list (Kotlin's EnumEntries), under the name the ordinal list
 * (EnumOrdinalList) implements.
 */
public interface EnumEntryCollection extends EnumEntries {
}
