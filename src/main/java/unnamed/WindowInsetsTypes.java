/*
 * A static forwarder: toPlatformType returns InsetsTypes.toPlatform for the same mask, unchanged.
 */
package unnamed;

/**
 * The window insets type bits (InsetsTypes) under the name WindowInsetsApi30Compat converts them by.
 */
public final class WindowInsetsTypes {
    private WindowInsetsTypes() {
    }

    public static int toPlatformType(int typeMask) {
        return InsetsTypes.toPlatform(typeMask);
    }
}
