/*
 * Holds one string, locale, fixed by the constructor.
 */
package unnamed;

/**
 * The GNSS course as the position card (InfoCardContent) states it under the altitude: its text
 * (degrees and where they point), which the strings set into "course by satellites: ...".
 */
public final class DisplayConfig {
    public final String locale;

    public DisplayConfig(String locale) {
        this.locale = locale;
    }
}
