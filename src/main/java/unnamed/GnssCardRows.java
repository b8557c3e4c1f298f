/*
 * Draws the pieces the GNSS dashboard's cards use and formats the numbers shown in them. title and
 * note each open a replace group with their own fixed key and close it after the text. number and
 * coordinates read the shared static separator, so every screen formats with the separator that
 * was set last.
 */
package unnamed;

import java.util.Locale;

/**
 * The pieces the GNSS dashboard's cards are made of: a card's title, a line of text, and how
 * numbers read in them (degrees, coordinates).
 */
public final class GnssCardRows {
    public static final int TITLE_KEY = 1821350711;
    public static final int NOTE_KEY = -504128447;
    public static final String DASH = "\u2014";

    private GnssCardRows() {
    }

    /** A card's title, in the strong text colour. */
    public static void title(String text, Composer composer) {
        // The group opened here must be closed by the end call below, or the composer's groups get
        // out of step.
        composer.startReplaceGroup(TITLE_KEY);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
        TextComposableKt.text(text, DpUnit.INSTANCE, color, TextUnits.sp(15), FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                256 | 512 | 1024 | 2048 | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 17));
        composer.end(false);
    }

    /** A line of plain text in the muted colour (a note under a card's lines). */
    public static void note(String text, Composer composer) {
        composer.startReplaceGroup(NOTE_KEY);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        TextComposableKt.text(text, DpUnit.INSTANCE, color, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
    }

    public static String degrees(double value) {
        // Rounds to whole degrees: 12.6 gives "13°". Locale.ROOT keeps the output the same on
        // every device.
        return String.format(Locale.ROOT, "%.0f\u00b0", value);
    }

    /**
     * The decimal separator chosen in the settings (or the language's), as TrackingContent last
     * provided it with the units: the coordinates shown on the screens read with it.
     */
    public static DecimalSeparator separator = DecimalSeparator.PERIOD;

    /** A number in the format given (one number, with its decimals), in the chosen separator. */
    public static String number(String format, double value) {
        // Locale.ROOT always gives a dot, which the replacement below relies on.
        String text = String.format(Locale.ROOT, format, value);
        // Every dot is replaced. Example: "%.2f" with 3.14159 gives "3.14" with the period and
        // "3,14" with the comma.
        return separator == DecimalSeparator.COMMA ? text.replace('.', ',') : text;
    }

    /**
     * A point as the screens show it: latitude, longitude with six decimals in the chosen separator;
     * with the comma a semicolon stands between the two. (What is copied keeps the dot:
     * CoroutineHelpers.coordinateText.)
     */
    public static String coordinates(GeoPoint point) {
        // With any separator other than the comma, the same text as the copied coordinates is
        // used.
        if (separator != DecimalSeparator.COMMA) {
            return CoroutineHelpers.coordinateText(point);
        }
        // The comma already stands inside each number, so the two numbers are separated by "; ".
        return separator.format(point.latitude, 6, false) + "; " + separator.format(point.longitude, 6, false);
    }
}
