/*
 * Static aliases only, with no state beyond one reference read from Defaults6.
 */
package unnamed;

/**
 * The content colour's composition local, under the name ComposableLambda reads it (Defaults6).
 */
public final class ColorKeys {
    /**
     * Read once when the class initialises, so it is the same object as Defaults6.local.
     */
    public static final LocalThemeKey LOCAL = Defaults6.local;

    private ColorKeys() {
    }

    /** A shape with corners rounded by percent of its shorter side (ShapeDefaults.percentShape; 50 a pill). */
    public static CornerShape roundedPercent(int percent) {
        return ShapeDefaults.percentShape(percent);
    }
}
