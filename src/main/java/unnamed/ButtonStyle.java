/*
 * Carries whether a text button is enabled and resolves the button's colour from the theme in
 * scope.
 */
package unnamed;

/**
 * How a text button (Buttons.textButton) looks: in the theme's primary colour, or dimmed while
 * disabled. The plain style is enabled.
 */
public final class ButtonStyle {
    public final boolean enabled;

    public ButtonStyle() {
        this(true);
    }

    public ButtonStyle(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the theme's primary colour in either state; Buttons.textButton passes enabled to the
     * button separately.
     */
    public long color(Composer composer) {
        return ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
    }
}
