/*
 * Gives the heading and position cards a shared icon size and a ticking wall clock.
 */
package unnamed;

/**
 * What the heading and position cards share with the other GNSS cards: the ticking wall clock and
 * the size of a source icon beside the heading.
 */
public final class CompassUi {
    public static final float ICON_SIZE = 16.0f;

    private CompassUi() {
    }

    /** The wall clock in milliseconds, moving on once a second while the card shows. */
    public static long currentTimeMillis(Composer composer) {
        // The composer ties the clock's ticking to the calling card's composition.
        return SatelliteUiHelpers.currentTimeStamp(composer);
    }
}
