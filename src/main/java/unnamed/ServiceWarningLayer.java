/*
 * A static helper that forwards to the removal's own dispose and adds nothing.
 */
package unnamed;

/** Removes a registration (DispatchTask kind 1, an effect's disposal). */
public final class ServiceWarningLayer {
    private ServiceWarningLayer() {
    }

    public static void dispose(StorageRemoval removal) {
        removal.dispose();
    }
}
