package unnamed;

/** The language bundle's composition local (ThemeKeyA.KEY) under the name the route and contour panel reads it by. */
public final class LocalizationLocals {
    public static final CompositionKey LOCALIZATION = ThemeKeyA.KEY;
    /** The language's labels (LocalizationContext), the language in use unless provided. */
    public static final LocalThemeKey CONTEXT = new LocalThemeKey(1, new LocalizationContext.Current());

    private LocalizationLocals() {
    }
}
