/*
 * Holds one static key, created once when the class loads; the class cannot be instantiated.
 */
package unnamed;

/**
 * The composition local that hands down the text colour of a part (x82), under its compiled name;
 * none where no part gave one.
 */
public final class a92 {
    public static final CompositionKey a = new LocalThemeKey(1, new TextColorDefaults(0));

    private a92() {
    }
}
