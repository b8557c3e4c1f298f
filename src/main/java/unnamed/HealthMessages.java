/*
 * Turns a fix status into the warning line from GnssStrings. A null status, and every status other
 * than the three named ones, gives null, which means no line is added.
 */
package unnamed;

/**
 * The line the position card adds when the sky does not back the fix: no satellite in view, a sky
 * that looks spoofed or jammed, or orbits still being read. A fix from the satellites needs none.
 */
public final class HealthMessages {
    private HealthMessages() {
    }

    public static String healthWarning(GnssStrings strings, GnssFixStatus health, int inView) {
        if (health == null) {
            return null;
        }
        switch (health) {
            case SATELLITES_LOST:
                return strings.noSatellitesInView();
            case SPOOFED:
                // The count of satellites in view is passed through so the text can include it.
                return strings.jammingText(inView);
            case NOT_ACQUIRED:
                return strings.orbitsCountText(inView);
            default:
                return null;
        }
    }
}
