/*
 * Makes one key when the class loads, so every reader of a gets the same LocalThemeKey instance.
 */
package unnamed;

/**
 * The composition local of the colour content is drawn in (a ColorDefaults), under its compiled
 * name; black where no part gave one.
 */
public final class xt {
    public static final CompositionKey a = new LocalThemeKey(1, new TextColorDefaults(1));

    private xt() {
    }
}
