package unnamed;

/**
 * The trust check and the angles the position and heading cards work out for themselves.
 */
public final class LocationMath {
    private LocationMath() {
    }

    /**
     * The trust verdict of a fix the card has no verdict for: the tracker's own check
     * (MiscUtilsKt.classifyLocationFix) against the other fix it shows and, when given, the held
     * run and the previous fix.
     */
    public static GnssTrust assess(LocationSample2 fix, long wallNowMillis, LocationSample2 networkFix, FixFilter filter,
            LocationSample2 previous) {
        return MiscUtilsKt.classifyLocationFix(fix, wallNowMillis, networkFix, filter, previous);
    }

    /**
     * How far heading has turned from anchor, signed, in [-180, 180) degrees: 350 from 10 is -20.
     */
    public static double headingOffset(double anchor, double heading) {
        return AngleMath.normalizeDegrees(heading - anchor);
    }
}
