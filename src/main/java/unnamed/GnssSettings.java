/*
 * Holds one final int, set by the constructor and never changed; nothing here checks it against
 * the steps.
 */
package unnamed;

/**
 * The satellite view's settings: satellites below the elevation mask (one of
 * SatelliteUiHelpers.elevationSteps, in degrees) are left out of the lists.
 */
public final class GnssSettings {
    public final int elevationMaskDegrees;

    public GnssSettings(int elevationMaskDegrees) {
        this.elevationMaskDegrees = elevationMaskDegrees;
    }
}
