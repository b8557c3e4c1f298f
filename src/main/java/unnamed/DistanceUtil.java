package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Statics the callers name DistanceUtil.x. Each part adds the members its callers use.
 */
public final class DistanceUtil {
    private DistanceUtil() {
    }

    /**
     * A Saver that stores a value as a list (listSaver): save gives the list of saveable parts,
     * restore builds the value back from that list.
     */
    public static PropertyDescriptor saverOf(Function2 save, Function1 restore) {
        return new PropertyDescriptor(1, save, restore);
    }

    /** The distance between two points in metres (GeoMath's haversine); callers use all three names. */
    public static double distance(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to);
    }

    public static double distanceBetween(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to);
    }

    public static double distanceMeters(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to);
    }
}
