/*
 * Lists the supported languages, each with the code a Locale reports and the tag used for number
 * formatting. For both constants the two values are the same text.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The languages the interface speaks. The order matters: the name pools and the strings are
 * chosen by ordinal (Russian first), and the setting is stored by constant name.
 */
public enum Language {
    RUSSIAN("ru", "ru"),
    ENGLISH("en", "en");

    /**
     * entries yields the constants in declaration order, which is also their ordinal order, so
     * indexing by ordinal and iterating entries agree.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    /** The ISO 639 code a Locale reports for this language (Locale.getLanguage()). */
    public final String code;
    /** The BCP 47 tag for formatting numbers the way this language writes them. */
    public final String languageTag;

    Language(String code, String languageTag) {
        this.code = code;
        this.languageTag = languageTag;
    }

    /** Kotlin's companion object of the enum; the language for a locale is EmptyMarker.fromLocale. */
    public static final class Companion {
    }
}
