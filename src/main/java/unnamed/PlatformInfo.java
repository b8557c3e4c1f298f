/*
 * Reads the SDK level once, when the class is first loaded, and keeps it in apiLevel.
 */
package unnamed;

/**
 * What is known about the platform the code runs on. The SDK level is read by reflection, so the
 * same code also runs off Android, where it is null.
 */
public final class PlatformInfo {
    public static final Integer apiLevel = readApiLevel();

    private PlatformInfo() {
    }

    private static Integer readApiLevel() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable unavailable) {
            return null;
        }
    }
}
