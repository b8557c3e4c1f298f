package unnamed;

/**
 * How far a receiver's bearing can be trusted as the heading, from best to none, for the heading
 * card's quality row. A bearing the heading tracker would not take (HeadingStatus: none, too slow
 * or too inaccurate) rates at the bottom; a taken one rates by the error the receiver gives.
 */
public enum AccuracyRating {
    BEST,
    HIGH,
    MEDIUM,
    LOW,
    LOWEST,
    NONE;

    /** Errors up to these, in degrees, rate best, high and medium; above, up to the tracker's limit, low. */
    public static final float BEST_ERROR_DEGREES = 5.0f;
    public static final float HIGH_ERROR_DEGREES = 10.0f;
    public static final float MEDIUM_ERROR_DEGREES = 20.0f;

    public static AccuracyRating rate(Float bearing, Float bearingAccuracy, Float speed, Float speedAccuracy) {
        switch (HeadingStatus.classify(bearing, bearingAccuracy, speed, speedAccuracy)) {
            case NO_BEARING:
            case NOT_MOVING:
                return NONE;
            case INACCURATE:
                return LOWEST;
            default:
                // Taken, but the receiver doesn't say how good it is.
                if (bearingAccuracy == null) {
                    return LOW;
                }
                if (bearingAccuracy <= BEST_ERROR_DEGREES) {
                    return BEST;
                }
                if (bearingAccuracy <= HIGH_ERROR_DEGREES) {
                    return HIGH;
                }
                return bearingAccuracy <= MEDIUM_ERROR_DEGREES ? MEDIUM : LOW;
        }
    }
}
