package unnamed;

/**
 * The content colour's composition local, under the name ComposableLambda reads it (Defaults6).
 */
public final class ColorKeys {
    public static final LocalThemeKey LOCAL = Defaults6.local;

    private ColorKeys() {
    }
}
