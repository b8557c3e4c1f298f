/*
 * Static forwarders: toPlanar hands both points to GeoMath.eastNorth, and throwOnFailure hands its
 * value to ResultSupport.
 */
package unnamed;

/** The plane a geometry import buckets the file's points on (CoroutineTask2 3). */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** position in metres east and north of origin, on the plane touching the earth at origin. */
    public static PlanarOffset toPlanar(GeoPoint origin, GeoPoint position) {
        // origin comes first; swapping the arguments measures from the other point instead.
        return GeoMath.eastNorth(origin, position);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static void throwOnFailure(Object result) {
        ResultSupport.throwOnFailure(result);
    }
}
