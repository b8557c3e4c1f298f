package unnamed;

/**
 * The app palette (StateHolder4) under the name the tinted box (FontColorLambda) reads it by:
 * palette holds its chrome colours.
 */
public abstract class LocalContext {
    /** chrome, as the tinted box and the marker dot (DrawPathLambda) read it. */
    public final ChromeColors palette;

    protected LocalContext(ChromeColors palette) {
        this.palette = palette;
    }
}
