package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class UiComponents extends NodeUpdates {
    protected UiComponents() {
    }

    /** An angle in whole degrees, as the satellite table shows azimuth and elevation. */
    public static String formatAngle(float degrees) {
        return String.valueOf(Math.round(degrees));
    }
}
