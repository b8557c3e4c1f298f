/*
 * Rates how much a receiver-reported course can be trusted: HeadingStatus first decides whether
 * the heading tracker takes the course at all, and only a taken course is then split by whether
 * the chip reported its accuracies.
 */
package unnamed;

/**
 * The verdict on a course, as the heading card's Verdict rows give it, from best to none. The
 * course help (LocalizedStrings.courseCards, GnssTextResources.courseHelp) tells the receiver's:
 * accepted; not reported, the chip left it empty; too slow, the speed is below the threshold where
 * a velocity vector means anything; inaccurate, the course error is beyond what the heading tracker
 * takes; no accuracy, the chip did not report how accurate the course or speed is. The sixth,
 * receiver standing still, is the verdict on the course from displacement; the receiver's own
 * course never gets it, but the card's row has a text for every verdict.
 */
public enum AccuracyRating {
    ACCEPTED,
    NO_ACCURACY,
    INACCURATE,
    TOO_SLOW,
    RECEIVER_STILL,
    NOT_REPORTED;

    /** The receiver's course by the rule the heading tracker takes it by (HeadingStatus). */
    public static AccuracyRating rate(Float bearing, Float bearingAccuracy, Float speed, Float speedAccuracy) {
        // Each status that rejects the course maps to its own rating. As an example, if
        // HeadingStatus takes a course with bearing 90, bearing accuracy 5, speed 3 and a null
        // speed accuracy, the result is NO_ACCURACY; with both accuracies present it is ACCEPTED.
        switch (HeadingStatus.classify(bearing, bearingAccuracy, speed, speedAccuracy)) {
            case NO_BEARING:
                return NOT_REPORTED;
            case NOT_MOVING:
                return TOO_SLOW;
            case INACCURATE:
                return INACCURATE;
            default:
                // Taken, though the chip doesn't say how far the course or the speed can be off.
                return bearingAccuracy == null || speedAccuracy == null ? NO_ACCURACY : ACCEPTED;
        }
    }
}
