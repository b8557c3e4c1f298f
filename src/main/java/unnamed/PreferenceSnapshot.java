package unnamed;

/**
 * The stored preferences as the settings list's extras would list them (SettingsComposable's
 * preferences argument); the extras show no row for them.
 */
public interface PreferenceSnapshot {
}
