/*
 * Formats the numbers on the track point's sheet with the user's unit preferences, on top of
 * DistanceFormatter. It also exposes the unit labels, the imperial choice and the separator as
 * public fields that the sheet reads directly. The constructor hands preferences, separator and
 * symbols to the superclass first, then copies what it needs. Each public method is a final
 * one-line pass-through to a superclass formatter, so subclasses cannot change how values are
 * formatted.
 */
package unnamed;

/**
 * The unit formatter (UnitFormatter) under the name the track point's sheet reads it by, with what
 * that sheet reads under its own names: the unit names of the language (units), whether lengths
 * are in feet and miles (imperial) and the number format (numberFormat); a distance in the unit
 * given, a point's air pressure, a speed and a height.
 */
public abstract class DateFormatHolder extends DistanceFormatter {
    public final UnitLabels units;
    public final boolean imperial;
    public final DecimalSeparator numberFormat;

    protected DateFormatHolder(UnitPreferences2 preferences, DecimalSeparator separator, Strings symbols, UnitLabels units) {
        super(preferences, separator, symbols);
        this.units = units;
        // Read from the superclass, which super() has already set up from the preferences; as a
        // copied boolean it keeps that value for the holder's life.
        this.imperial = this.elevationImperial;
        this.numberFormat = separator;
    }

    /** The number in the unit named, with the fraction digits given (formatValue). */
    public final String formatDistance(double value, int fractions, String unitName, boolean automaticFractions) {
        return formatValue(value, fractions, unitName, automaticFractions);
    }

    /**
     * A point's air pressure (hPa) in the chosen pressure unit (formatSpeed, which formats pressures
     * despite its name), "—" where the point has none (NaN).
     */
    public final String formatValue(float hectopascals) {
        return Float.isNaN(hectopascals) ? "—" : formatSpeed(hectopascals);
    }

    /** A speed in metres per second in the speed unit, with the unit. */
    public final String formatNumber(float metersPerSecond) {
        return formatSpeedWithUnit(metersPerSecond);
    }

    /** A height in metres in the height unit, with the unit. */
    public final String formatTemperature(float meters) {
        return formatElevation(meters);
    }
}
