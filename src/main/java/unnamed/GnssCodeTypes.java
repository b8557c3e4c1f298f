/*
 * Calls GnssStatus.hasCodeType and getCodeType by reflection, looking the method up on every call
 * and casting the result to the type it declares.
 */
package unnamed;

import android.location.GnssStatus;

/**
 * GnssStatus.hasCodeType and getCodeType arrived with API 37, after the Android library this program
 * is built against; callers ask only on 37 and later, and reach the platform's methods by name.
 */
public final class GnssCodeTypes {
    private GnssCodeTypes() {
    }

    public static boolean hasCodeType(GnssStatus status, int index) {
        return (Boolean) invoke(status, "hasCodeType", index);
    }

    public static String getCodeType(GnssStatus status, int index) {
        return (String) invoke(status, "getCodeType", index);
    }

    private static Object invoke(GnssStatus status, String name, int index) {
        try {
            // Any reflective failure, including an exception thrown inside the platform method
            // itself, comes out as IllegalStateException with the cause kept.
            return GnssStatus.class.getMethod(name, int.class).invoke(status, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GnssStatus." + name + " is missing on API 37", e);
        }
    }
}
