/*
 * Names the two schemes, each with one boolean.
 */
package unnamed;

/**
 * The two colour schemes a theme can be drawn in; the system bars and the material scheme follow
 * the dark flag.
 */
public enum ColorMode {
    Light(false),
    Dark(true);

    /**
     * True only for Dark.
     */
    public final boolean dark;

    ColorMode(boolean dark) {
        this.dark = dark;
    }
}
