package unnamed;

public abstract class Defaults5 {
    public static final LocalThemeKey defaultInstance;

    static {
        // Created once at class initialization and shared by all readers.
        ThemeDefaultFactory provider = new ThemeDefaultFactory(13);
        defaultInstance = new LocalThemeKey(1, provider);
    }
}
