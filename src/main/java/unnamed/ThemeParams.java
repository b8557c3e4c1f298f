/*
 * Pairs a colour mode with a palette in two final fields; nothing is checked or derived.
 */
package unnamed;

/**
 * One theme: the colour mode it is drawn for and its palette.
 */
public final class ThemeParams {
    public final ColorMode mode;
    public final StateHolder4 colors;

    public ThemeParams(ColorMode mode, StateHolder4 colors) {
        this.mode = mode;
        this.colors = colors;
    }
}
