/*
 * Builds two formatters from the language's tag in the device's default zone: a short localized
 * time, handed to Formatter's constructor, and a medium localized date. The zone is read once, at
 * construction, so the formatters keep that zone even if the device's zone changes later.
 */
package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * Dates and times written the way the interface language writes them, in the device's time zone;
 * TrackingContent.renderSection provides it to the content along with the unit formatter.
 */
public final class LocalDateFormat extends Formatter implements vz {
    /** The composition local it is provided under. */
    public static final LocalThemeKey key = new LocalThemeKey(1, new ValueFactory(19));

    public final Language language;
    public final DateTimeFormatter date;
    public final DateTimeFormatter time;

    public LocalDateFormat(Language language) {
        super(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.forLanguageTag(language.languageTag)).withZone(ZoneId.systemDefault()));
        this.language = language;
        Locale locale = Locale.forLanguageTag(language.languageTag);
        this.date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).withZone(ZoneId.systemDefault());
        // time is read from the inherited timeFormatter field after the superclass constructor has
        // run.
        this.time = this.timeFormatter;
    }
}
