package unnamed;

/**
 * A place the settings list's extras would open (SettingsComposable's destination argument); no
 * store keeps one, so the extras show no row for it.
 */
public interface ScreenDestination {
}
