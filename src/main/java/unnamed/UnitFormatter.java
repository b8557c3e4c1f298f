/*
 * Formats values in the chosen units, adding inherited fields and helpers under the names its
 * interfaces and callers expect. Most methods forward to formatLongDistance, formatAccuracy or the
 * inherited formatter. The plain-number methods all pick decimals the same way: one decimal below
 * 9.95, otherwise none.
 */
package unnamed;

/**
 * The formatter of distances, areas, speeds and pressures in the chosen units, with the unit
 * symbols of the given language.
 */
public final class UnitFormatter extends DateFormatHolder implements SendBidTx, je1, ValueFormatter, ExtraLink, ContentResources {

    /** The unit names of the language (the position card's height: metersLabel/feetLabel). */
    public final UnitLabels unit;

    public UnitFormatter(UnitPreferences2 units, DecimalSeparator separator, Language language) {
        // bundleFor(language) is called twice, once to get the symbols and once to get the
        // palette.
        super(units, separator, CurrentTheme.bundleFor(language).getSymbols(), CurrentTheme.bundleFor(language).getPalette());
        // This points to the same object as the inherited units field, exposed under its
        // UnitLabels type.
        this.unit = this.units;
    }

    /** An accuracy with its sign and unit, e.g. "\u00b14.3 m" (formatAccuracy). */
    public String formatMeters(float meters) {
        return formatAccuracy(meters);
    }

    /**
     * A height without its unit, as written after a height that has it (the altitude's accuracy):
     * in the elevation unit, as that height is, not in the distance unit formatLength counts in.
     */
    public String formatFloat(float meters) {
        // This uses the elevation flag, not distanceImperial, so heights can be in feet while
        // distances stay in metres. Example: 10 m with imperial set gives 32.8 ft, which is at
        // least 9.95, so it reads 33.
        double value = this.imperial ? meters / 0.3048d : meters;
        // The 9.95 threshold sends any value that one decimal would show as 10.0 to whole numbers,
        // so 9.97 reads 10, not 10.0.
        return this.formatter.format(value, Math.abs(value) < 9.95d ? 1 : 0, false);
    }

    /**
     * The unit of the position card's speeds: km/h, as the card converts metres per second by 3.6
     * itself whatever the speed unit chosen.
     */
    public String getUnits() {
        return this.strings.kilometersPerHourUnit();
    }

    /**
     * A length in the distance unit (metres or feet) without the unit: one decimal below 10, whole
     * above, e.g. 4.27 m reads 4.3 and 12.4 m reads 12.
     */
    public String formatLength(float meters) {
        // Example: 4.27 m in feet is 14.0 ft, which is above 9.95, so it reads 14.
        double value = this.distanceImperial ? meters / 0.3048d : meters;
        return this.formatter.format(value, Math.abs(value) < 9.95d ? 1 : 0, false);
    }

    /** The unit formatLength counts in. */
    public String lengthUnit() {
        return getDistanceUnit();
    }

    /** A distance with its unit, kilometres or miles when far. */
    public String formatDistance(double meters) {
        return formatLongDistance(meters);
    }

    /** A session's distance with its unit, as the history card shows it (formatLongDistance). */
    public String formatValue(double meters) {
        return formatLongDistance(meters);
    }

    /**
     * A distance with its unit, the unit chosen by its size; signed puts its sign before it (a
     * plus too), for the east and north parts of a correction.
     */
    public String formatDistance(double meters, boolean signed) {
        // The sign is removed before formatting and added back here, so formatLongDistance always
        // gets a value that is not negative.
        String text = formatLongDistance(Math.abs(meters));
        if (meters < 0.0d) {
            return "-" + text;
        }
        // Example: -3 gives "-3 m", +3 with signed gives "+3 m", and zero has no sign. -0.0 also
        // gets no sign, because it is not less than 0.0.
        return signed && meters > 0.0d ? "+" + text : text;
    }

    /**
     * A pressure in hectopascals in the chosen pressure unit: value, fraction digits and unit label
     * (convertSpeed, which converts pressures despite its name).
     */
    public ValueTriple convert(double hectopascals) {
        return convertSpeed(hectopascals);
    }

    /** A number with the fraction digits and unit given (formatValue). */
    public String formatWithUnit(double value, int fractions, String unitName, boolean automaticFractions) {
        return formatValue(value, fractions, unitName, automaticFractions);
    }

    /** A number without unit, one decimal below 10 and whole above, as a row beside its label. */
    public String format(double value) {
        return this.formatter.format(value, Math.abs(value) < 9.95d ? 1 : 0, false);
    }

    /** A length with its unit, kilometres or miles when far, as the compiled cards ask for it (ValueFormatter). */
    @Override
    public String format(float meters) {
        // The float is widened to double before it is formatted.
        return formatLongDistance(meters);
    }

    /** A limit in metres as a distance with its unit (the heading's rows: the shortest baseline). */
    @Override
    public String formatLimit(double meters) {
        return formatDistance(meters);
    }

    /** A distance summed over routes, with its unit, kilometres or miles when far (formatLongDistance). */
    @Override
    public String formatTotal(double meters) {
        return formatLongDistance(meters);
    }

    // The route and contour panel's names: a route's length, the speed it is timed at and the
    // speed's unit.
    public String distance(double meters) {
        return formatLongDistance(meters);
    }

    public String speed(float metersPerSecond) {
        return formatSpeedWithUnit(metersPerSecond);
    }

    public String speedUnit() {
        return getSpeedUnit();
    }
}
