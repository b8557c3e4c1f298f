package unnamed;

/**
 * What would keep the settings of the settings list's footer (SettingsComposable's settingsHolder
 * argument); the footer's switch needs none.
 */
public interface SettingsHolder {
}
