package unnamed;

public abstract class Defaults6 {
    /**
     * Created once at class initialization and shared by every reader.
     */
    public static final LocalThemeKey local;

    static {
        ThemeDefaultFactory factory = new ThemeDefaultFactory(23);
        local = new LocalThemeKey(0, factory);
    }
}
