package unnamed;

/**
 * The four theme choices a setting can stand for: a fixed light or dark mode, or a mode that
 * follows the sun or the system.
 */
public enum ThemeMode {
    LIGHT,
    DARK,
    SUN,
    SYSTEM
}
