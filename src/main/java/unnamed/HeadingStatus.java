/*
 * classify checks a fix's bearing in a fixed order and returns the first failure it finds: a
 * missing or NaN bearing, then too low a speed, then too large a bearing error.
 */
package unnamed;

/**
 * Whether the bearing a fix carries can be taken as the heading of travel. A receiver's bearing
 * is only meaningful while the device moves clearly faster than its speed error, and while the
 * receiver itself trusts the bearing.
 */
public enum HeadingStatus {
    ACCEPTED,
    NO_BEARING,
    NOT_MOVING,
    INACCURATE;

    /** Below this speed a bearing is noise, whatever the receiver says of its accuracy. */
    public static final float MIN_SPEED_MPS = 0.5f;
    /** A bearing the receiver gives more than this error, in degrees, is not used. */
    public static final float MAX_BEARING_ERROR_DEGREES = 30.0f;

    public static HeadingStatus classify(Float bearing, Float bearingAccuracy, Float speed, Float speedAccuracy) {
        if (bearing == null || bearing.isNaN()) {
            return NO_BEARING;
        }
        if (speed != null) {
            // The floor is twice the speed error, but never below 0.5 m/s: a speed of 1.0 with an
            // error of 0.7 needs 1.4, so it is NOT_MOVING. A missing speed skips the check, and a
            // NaN speed fails it.
            float floor = Math.max(MIN_SPEED_MPS, speedAccuracy != null ? 2.0f * speedAccuracy : 0.0f);
            if (!(speed >= floor)) {
                return NOT_MOVING;
            }
        }
        // The negated comparison rejects a NaN accuracy too, while a missing accuracy passes.
        if (bearingAccuracy != null && !(bearingAccuracy <= MAX_BEARING_ERROR_DEGREES)) {
            return INACCURATE;
        }
        return ACCEPTED;
    }
}
