/*
 * Provides the texts of the units settings section, supplied per language by its implementations.
 */
package unnamed;

/** The texts of the units settings section. */
public interface UnitStrings {
    String unitsHeader();

    /** The option that follows the phone: for the unit system, the pressure unit and the separator. */
    String systemDefaultOption();

    /**
     * Explains what following the phone's units means.
     */
    String systemUnitsHint();

    String customUnitsToggle();

    String combinedUnitsTitle();

    String primaryUnitsTitle();

    String secondaryUnitsTitle();

    String scaleUnitsTitle();

    String pressureTitle();

    String decimalSeparatorTitle();
}
