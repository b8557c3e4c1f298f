package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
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

    /**
     * Metres per degree of arc at a latitude: the length of one degree of latitude on the WGS84
     * ellipsoid. A first guess for turning metres into the arc GeoMath.destinationByArc steps.
     */
    public static double metersPerDegree(double latitude) {
        double phi = Math.toRadians(latitude);
        return 111132.954 - 559.822 * Math.cos(2.0 * phi) + 1.175 * Math.cos(4.0 * phi);
    }

    /**
     * Metres per degree of arc between two points, as the distance the app measures with
     * (GeoMath.distanceMeters) divided by the central angle between them: dividing a wanted
     * distance by it gives the arc that measures exactly that distance.
     */
    public static double scaleBetween(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to) / GeoMath.centralAngleDegrees(from, to);
    }

    /** The packed offset (Meters) a map offset state holds. */
    public static long offsetOf(MutableState state) {
        return ((Meters) state.getValue()).packed;
    }

    /**
     * Registers the listener for the sensor (at the rate the screens read sensors at) or removes it;
     * the flag keeps whether it is registered, so a repeated call changes nothing.
     */
    public static void setSensorActive(Ref.BooleanRef registered, SensorManager sensorManager, SensorEventListener listener, Sensor sensor, boolean active) {
        if (active == registered.element) {
            return;
        }
        if (active) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        } else {
            sensorManager.unregisterListener(listener, sensor);
        }
        registered.element = active;
    }

    /**
     * A glyph step drawn over its halo (DrawingKt.drawShadowStep): the ring of the GNSS source pill
     * stays readable on the map under it.
     */
    public static void drawRing(DrawScope scope, long color, long haloColor, kotlin.jvm.functions.Function3 step) {
        DrawingKt.drawShadowStep(scope, color, haloColor, step);
    }
}
