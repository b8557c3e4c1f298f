/*
 * Carries one system bar's night-mode choice and the function that decides from the resources
 * whether the content behind the bar is dark.
 */
package unnamed;

/**
 * Style of one system bar. The bars are drawn transparent, so the style only says how its night mode
 * is chosen (1 light, 2 dark; 0 would follow the system) and how to tell from the resources whether
 * the content behind the bar is dark, which picks light or dark bar icons.
 */
public final class BarStyleSpec {
    public final int nightMode;
    public final Transform detectDarkMode;

    public BarStyleSpec(int nightMode, Transform detectDarkMode) {
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
