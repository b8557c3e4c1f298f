/*
 * Provides unit names for the units settings, metric and imperial side by side. The default
 * methods give other screens their own names for the same primary and secondary distance units.
 */
package unnamed;

/**
 * The names of the units as the units settings show them side by side, metric against imperial:
 * the primary and secondary distance unit, the speed unit (alt), the area units (scale) and the
 * pressure units. metricScaleSecond is null in a language without ares.
 */
public interface UnitLabels {
    String metricSystemText();

    String imperialSystemText();

    String metricPrimaryUnit();

    String metricSecondaryUnit();

    String imperialPrimaryUnit();

    String imperialSecondaryUnit();

    String metricAltUnit();

    String imperialAltUnit();

    String metricScaleFirst();

    String metricScaleSecond();

    String metricScaleThird();

    String imperialScaleFirst();

    String imperialScaleSecond();

    String hectopascalsText();

    String millimetersOfMercuryText();

    String inchesOfMercuryText();

    // The length units of a height, as the position card writes it.
    default String metersLabel() {
        return metricPrimaryUnit();
    }

    default String feetLabel() {
        return imperialPrimaryUnit();
    }

    // The length units as the track point's sheet names them.
    default String meters() {
        return metricPrimaryUnit();
    }

    /**
     * Kilometres and miles are the secondary distance units, the ones used for long distances.
     */
    default String kilometers() {
        return metricSecondaryUnit();
    }

    default String feet() {
        return imperialPrimaryUnit();
    }

    default String miles() {
        return imperialSecondaryUnit();
    }
}
