package unnamed;

/**
 * What keeps the settings of the settings list's footer (FooterItemContent); the footer only
 * hands it on.
 */
public interface SettingsHolder {
}
