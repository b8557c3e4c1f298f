/*
 * Holds one fixed value: with a magnetic heading of 100 degrees and a declination of -5, the true
 * heading is 95.
 */
package unnamed;

/**
 * The magnetic declination at the place (degrees east of true north): added to a magnetic
 * direction it gives the true one (ComposeRowAction's heading and map panel, PanelBody's bearing).
 */
public final class TrueNorthInfo {
    public final double declination;

    public TrueNorthInfo(double declination) {
        this.declination = declination;
    }
}
