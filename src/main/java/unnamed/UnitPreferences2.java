/*
 * Immutable set of display units: measurement-system choices for distance, altitude, speed and
 * area plus a pressure unit, with value equality and readable text. Two presets are built once:
 * all metric with hectopascals, and all imperial with inches of mercury. copy builds a new
 * instance from a base, with changeMask bits deciding per field whether the base value is kept or
 * a default is taken.
 */
package unnamed;

public final class UnitPreferences2 implements UnitSystem {
    public static final UnitPreferences2 METRIC_PREFERENCES;
    public static final UnitPreferences2 IMPERIAL_PREFERENCES;

    public final MeasurementSystem distanceUnit;
    public final MeasurementSystem altitudeUnit;
    public final MeasurementSystem speedUnit;
    public final MeasurementSystem areaUnit;
    public final PressureUnit pressureUnit;

    static {
        MeasurementSystem metric = MeasurementSystem.METRIC;
        METRIC_PREFERENCES = new UnitPreferences2(
                metric,
                metric,
                metric,
                metric,
                PressureUnit.HECTOPASCALS
        );

        MeasurementSystem imperial = MeasurementSystem.IMPERIAL;
        IMPERIAL_PREFERENCES = new UnitPreferences2(
                imperial,
                imperial,
                imperial,
                imperial,
                PressureUnit.INCHES_OF_MERCURY
        );
    }

    public UnitPreferences2(MeasurementSystem distanceUnit,
                            MeasurementSystem altitudeUnit,
                            MeasurementSystem speedUnit,
                            MeasurementSystem areaUnit,
                            PressureUnit pressureUnit) {

        // Every unit is required, and a null throws NullPointerException naming the parameter;
        // because the fields are final, no instance ever holds a null unit.
        if (distanceUnit == null) throw new NullPointerException("distanceUnit");
        if (altitudeUnit == null) throw new NullPointerException("altitudeUnit");
        if (speedUnit == null) throw new NullPointerException("speedUnit");
        if (areaUnit == null) throw new NullPointerException("areaUnit");
        if (pressureUnit == null) throw new NullPointerException("pressureUnit");

        this.distanceUnit = distanceUnit;
        this.altitudeUnit = altitudeUnit;
        this.speedUnit = speedUnit;
        this.areaUnit = areaUnit;
        this.pressureUnit = pressureUnit;
    }

    @Override
    public String toString() {
        return "UnitPreferences(distance=" + distanceUnit +
                ", altitude=" + altitudeUnit +
                ", speed=" + speedUnit +
                ", area=" + areaUnit +
                ", pressure=" + pressureUnit +
                ")";
    }

    /**
     * Mask bit 2 keeps the base altitude, 8 the base area and 16 the base pressure; a clear bit
     * resets altitude or area to METRIC and takes pressureUnitOverride for pressure, so a null
     * override with bit 16 clear throws. Distance and speed always come from base. E.g.
     * IMPERIAL_PREFERENCES with mask 2 and HECTOPASCALS gives imperial distance, altitude and
     * speed, metric area and hectopascals.
     */
    public static UnitPreferences2 copy(
            UnitPreferences2 base,
            PressureUnit pressureUnitOverride,
            int changeMask) {

        MeasurementSystem distanceUnit = base.distanceUnit;
        MeasurementSystem altitudeUnit =
                (changeMask & 2) != 0 ? base.altitudeUnit : MeasurementSystem.METRIC;
        MeasurementSystem speedUnit = base.speedUnit;
        MeasurementSystem areaUnit =
                (changeMask & 8) != 0 ? base.areaUnit : MeasurementSystem.METRIC;
        PressureUnit pressureUnit =
                (changeMask & 16) != 0 ? base.pressureUnit : pressureUnitOverride;

        return new UnitPreferences2(
                distanceUnit,
                altitudeUnit,
                speedUnit,
                areaUnit,
                pressureUnit
        );
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UnitPreferences2)) {
            return false;
        }

        UnitPreferences2 prefs = (UnitPreferences2) other;
        // Compares by identity field by field and stops at the first difference.
        if (this.distanceUnit != prefs.distanceUnit) {
            return false;
        } else if (this.altitudeUnit != prefs.altitudeUnit) {
            return false;
        } else if (this.speedUnit != prefs.speedUnit) {
            return false;
        } else if (this.areaUnit != prefs.areaUnit) {
            return false;
        } else if (this.pressureUnit == prefs.pressureUnit) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the five field hashes with factor 31 in declaration order, so equal preferences,
        // whose fields are identical, hash alike.
        int result = ((((distanceUnit.hashCode() * 31) +
                altitudeUnit.hashCode()) * 31 +
                speedUnit.hashCode()) * 31 +
                areaUnit.hashCode()) * 31 +
                pressureUnit.hashCode();
        return result;
    }

    /** Kotlin's copy with defaults, as the settings call it: the same masks as copy. */
    public static UnitPreferences2 copy$default(UnitPreferences2 base, PressureUnit pressureUnitOverride, int changeMask) {
        return copy(base, pressureUnitOverride, changeMask);
    }
}
