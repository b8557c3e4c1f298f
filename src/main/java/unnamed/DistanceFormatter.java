/*
 * Turns metre, square-metre and metre-per-second values into text with a unit label, choosing
 * metric or imperial separately for distance, elevation, area and speed. The four imperial flags
 * are copied from UnitPreferences2 once in the constructor, while convertSpeed reads
 * settings.pressureUnit on each call. Most methods scale the value, pick a fraction-digit count
 * and a Strings label, and finish in formatValue; formatSpeedValue calls DecimalSeparator
 * directly.
 */
package unnamed;

/** Supports formatting differences between main metric and imperial. */
public class DistanceFormatter implements MeasurementFormatter, ResourceFormatter {
	public final boolean areaImperial;
	public final boolean distanceImperial;
	public final boolean elevationImperial;
	public final DecimalSeparator formatter;
	public final boolean speedImperial;
	public final Strings strings;
	public final UnitPreferences2 settings;


	public DistanceFormatter(UnitPreferences2 settingsRepo, DecimalSeparator decimalSeparatorFormatter, Strings strings) {

        this.settings = settingsRepo;
		this.formatter = decimalSeparatorFormatter;
        this.strings = strings;
        // Each flag is true only for MeasurementSystem.IMPERIAL; any other value gives metric
        // output.
        this.distanceImperial = settingsRepo.distanceUnit == MeasurementSystem.IMPERIAL;
        this.elevationImperial = settingsRepo.altitudeUnit == MeasurementSystem.IMPERIAL;
        this.areaImperial = settingsRepo.areaUnit == MeasurementSystem.IMPERIAL;
        this.speedImperial = settingsRepo.speedUnit == MeasurementSystem.IMPERIAL;
	}

    public String formatAccuracy(double distanceInMeters) {
        String square = "\u00b1";
        Strings strings = this.strings;
        // Prefixes a plus-minus sign. Imperial gives whole feet (metres / 0.3048); metric uses one
        // decimal below 9.95 m and whole metres from there, e.g. 4.23 gets one decimal and 12.6
        // none.
        return (distanceImperial ? square + formatValue(distanceInMeters / 0.3048d, 0, strings.feetUnit(), false) : distanceInMeters < 9.95d ? square + formatValue(distanceInMeters, 1, strings.metersUnit(), false) : square + formatValue(distanceInMeters, 0, strings.metersUnit(), false));
    }

    public String formatArea(double squareMeters) {
        Strings strings = this.strings;
        if (areaImperial) {
            // 404.68564224 m² is a tenth of an acre (4046.8564224 m²); smaller areas are shown in
            // whole square feet of 0.09290304 m² each.
            if (squareMeters < 404.68564224d) {
                return formatValue(squareMeters / 0.09290304d, 0, strings.squareFeetUnit(), false);
            }
            double sqAcres = squareMeters / 4046.8564224d;
            // Acres get two decimals below 100 and none from 100 up, e.g. 20234.282112 m² is 5
            // acres shown with two decimals.
            return formatValue(sqAcres, sqAcres < 100.0d ? 2 : 0, strings.acresUnit(), false);
        }
        // When aresUnit returns null, metric areas skip ares and go straight from square metres to
        // hectares at 9950 m².
        String sqKm = strings.aresUnit();
        if (sqKm == null && squareMeters < 9950.0d) {
            return formatValue(squareMeters, 0, strings.squareMetersUnit(), false);
        }
        // With an ares label: below 1000 m² in square metres, then below 9950 m² in whole ares (m²
        // / 100), e.g. 5000 m² gives 50 ares.
        if (sqKm != null && squareMeters < 1000.0d) {
            return formatValue(squareMeters, 0, strings.squareMetersUnit(), false);
        }
        if (sqKm != null && squareMeters < 9950.0d) {
            return formatValue(squareMeters / 100.0d, 0, sqKm, false);
        }
        // Hectares are m² / 10000, with two decimals below 1,000,000 m² (100 ha) and whole numbers
        // from there.
        if (squareMeters < 1000000.0d) {
            return formatValue(squareMeters / 10000.0d, 2, strings.hectaresUnit(), false);
        }
        return formatValue(squareMeters / 10000.0d, 0, strings.hectaresUnit(), false);
    }

    public String formatLongDistance(double meters) {
        Strings strings = this.strings;
        // 160.9344 m is 0.1 mile; from there on, miles (1609.344 m) with two decimals, and below
        // it whole feet.
        if (distanceImperial && meters >= 160.9344d) {
            return formatValue(meters / 1609.344d, 2, strings.milesUnit(), false);
        }
        if (distanceImperial) {
            return formatValue(meters / 0.3048d, 0, strings.feetUnit(), false);
        }
        // Metric switches to kilometres with one decimal at 1000 m, e.g. 2345 m becomes 2.345
        // formatted to one digit.
        if (meters >= 1000.0d) {
            return formatValue(meters / 1000.0d, 1, strings.kilometersUnit(), false);
        }
        return formatValue(meters, 0, strings.metersUnit(), false);
    }

    /** A whole-metre setting (the settings section's accuracy filter) as formatDistanceRounded writes it. */
    @Override
    public final String format(int value) {
        return formatDistanceRounded(value);
    }

public final String formatDistanceRounded(double distanceInMeters) {
    int fractionDigits = 0;
	// Same thresholds as formatLongDistance, but miles get one decimal and every other case none,
	// e.g. 1500 m becomes 1.5 km formatted with no fraction digits.
	if (this.distanceImperial && distanceInMeters >= 160.9344) {
		double miles = distanceInMeters / 1609.344;
		fractionDigits = 1;
		return this.formatValue(miles, fractionDigits, this.strings.milesUnit(), false);
	}
	if (this.distanceImperial) {
		return this.formatValue(distanceInMeters / 0.3048, fractionDigits, this.strings.feetUnit(), false);
	}
	return distanceInMeters >= 1000 ? this.formatValue(distanceInMeters / 1000, fractionDigits, this.strings.kilometersUnit(), false) : this.formatValue(distanceInMeters, fractionDigits, this.strings.metersUnit(), false);
}

    /**
     * Format give distance in meters
     */
	public String formatShortDistance(double distanceInMeters) {
		Strings strings = this.strings;
		// No switch by size: feet for imperial, metres with one decimal for metric, however large
		// the value.
		if (distanceImperial) {
			return formatValue(distanceInMeters / 0.3048d, 0, strings.feetUnit(), false);
		} else {
			return formatValue(distanceInMeters, 1, strings.metersUnit(), false);
		}
	}

    /**
     * Formats distances in meters
     *
     * @param distance Contain meters distance
     */
    public String formatDistanceFixed(double distance, boolean showUnit) {
        Strings strings = this.strings;
        // Always two fraction digits; showUnit goes to the formatter as its useAutomaticFractions
        // argument, and the unit label is appended either way.
        if (distanceImperial) {
            return formatValue(distance / 0.3048d, 2, strings.feetUnit(), showUnit);
        } else {
            return formatValue(distance, 2, strings.metersUnit(), showUnit);
        }
    }

    public String formatSpeed(double mpsSpeed) {
        // Number, digit count and label all come from convertSpeed, which picks them by
        // settings.pressureUnit rather than speedUnit.
        ValueTriple ussCupPlusUnit = convertSpeed(mpsSpeed);
        return formatValue(((Number) ussCupPlusUnit.first).doubleValue(), ((Number) ussCupPlusUnit.second).intValue(), (String) ussCupPlusUnit.third, false);
    }

    public String formatElevation(double distanceInMeters) {
        Strings strings = this.strings;
        // Elevation follows altitudeUnit, not distanceUnit: whole feet, or metres with one
        // decimal.
        if (this.elevationImperial) {
            return formatValue(distanceInMeters / 0.3048d, 0, strings.feetUnit(), false);
        }
        return formatValue(distanceInMeters, 1, strings.metersUnit(), false);
    }

    public String formatDistanceWhole(double distanceInMeters) {
        Strings strings = this.strings;
        // Like formatLongDistance except that kilometres take two decimals, e.g. 2345 m becomes
        // 2.345 at two digits.
        if (this.distanceImperial && distanceInMeters >= 160.9344d) {
            return formatValue(distanceInMeters / 1609.344d, 2, strings.milesUnit(), false);
        }
        if (this.distanceImperial) {
            return formatValue(distanceInMeters / 0.3048d, 0, strings.feetUnit(), false);
        }
        return distanceInMeters >= 1000.0d ? formatValue(distanceInMeters / 1000.0d, 2, strings.kilometersUnit(), false) : formatValue(distanceInMeters, 0, strings.metersUnit(), false);
    }

    public String getSpeedUnit() {
        return speedImperial ? strings.milesPerHourUnit() : strings.kilometersPerHourUnit();
    }

    /** Picks value, fraction digits and unit label for the configured pressure unit. */
    public ValueTriple convertSpeed(double mpsSpeed) {
        Strings strings = this.strings;

        // Switches on the ordinal, so the result depends on the enum's declaration order: 0 keeps
        // hectopascals unchanged, 1 divides by 1.3332236842105263 hPa per mmHg, and 2 divides by
        // 33.8638866666 hPa per inHg.
        switch (this.settings.pressureUnit.ordinal()) {
            case 0:
                return new ValueTriple(mpsSpeed, 2, strings.hectopascalUnit());
            case 1:
                return new ValueTriple(mpsSpeed / 1.3332236842105263d, 1, strings.mmHgUnit());
            case 2:
                return new ValueTriple(mpsSpeed / 33.863886666666666d, 2, strings.inHgUnit());
            default:
                // Other ordinals go to GammaCurve.throwUnsupportedOperation; the null return after
                // the switch is reached only if that call returns.
                GammaCurve.throwUnsupportedOperation();
        }

        return null;
    }

    public String formatSpeedWithUnit(double mpsSpeed) {
        return StringConcat.concat(formatSpeedValue(mpsSpeed), " ", getSpeedUnit());
    }

    public String formatSpeedValue(double mpsSpeed) {
        // Multiplies m/s into mph (2.2369362920544025) or km/h (3.6); e.g. 2 m/s is 7.2 km/h,
        // shown with one decimal because it is under 10.
        double speed = mpsSpeed * (speedImperial ? 2.2369362920544025d : 3.6d);
        int fractions = (speed < 10.0d) ? 1 : 0;
        return formatter.format(speed, fractions, false);
    }

    public String getDistanceUnit() {
        // Label only; it never switches to miles or kilometres as the long-distance formatters do.
        return distanceImperial ? strings.feetUnit() : strings.metersUnit();
    }

    public String formatValue(double value, int fractions, String unitName, boolean useAutomaticFractions) {
        // Shared tail of the formatters: number text, one space, then the unit label.
        return StringConcat.concat(formatter.format(value, fractions, useAutomaticFractions), " ", unitName);
    }
}
