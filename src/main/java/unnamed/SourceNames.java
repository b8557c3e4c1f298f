/*
 * Null becomes the shared dash placeholder, gps in any letter case becomes GNSS, and any other
 * name is shown upper-cased.
 */
package unnamed;

import java.util.Locale;

/**
 * The short name of the location provider a fix came from, as the position card heads its value
 * with: the same in every language, as the provider names are.
 */
public final class SourceNames {
    private SourceNames() {
    }

    /** "gps" is the satellite receiver (GNSS); other providers are shown by their own name. */
    public static String label(String provider) {
        if (provider == null) {
            return GnssCardRows.DASH;
        }
        if ("gps".equalsIgnoreCase(provider)) {
            return "GNSS";
        }
        // Locale.ROOT keeps upper-casing the same under every device language, so network is
        // always NETWORK.
        return provider.toUpperCase(Locale.ROOT);
    }
}
