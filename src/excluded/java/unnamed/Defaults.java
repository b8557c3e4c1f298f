package unnamed;

/**
 * Holds the default main dispatcher holder, read once during class initialisation.
 */
public abstract class Defaults {
    public static final MainDispatcherHolder defaultScheme;

    static {
        // Reading this makes sure Dispatchers is initialised first.
        DispatcherImpl defaultDispatcher = Dispatchers.DEFAULT;
        defaultScheme = MainDispatcherSource.holder;
    }
}
