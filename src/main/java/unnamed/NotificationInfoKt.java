/*
 * Forwards every argument of a settings switch row unchanged to SettingsComposables.switchRow,
 * including the composer and both change masks, so the row draws and recomposes exactly as
 * switchRow decides.
 */
package unnamed;

/**
 * The settings switch row under the name ContentLayoutEffect calls it by.
 */
public final class NotificationInfoKt {
    private NotificationInfoKt() {
    }

    /** SettingsComposables.switchRow: label, checked, onToggle, hint, enabled, subordinate. */
    public static void drawContent(String label, boolean checked, ToggleHandler onToggle, String hint, boolean enabled, boolean subordinate,
            Composer composer, int changed, int defaults) {
        SettingsComposables.switchRow(label, checked, onToggle, hint, enabled, subordinate, composer, changed, defaults);
    }
}
