/*
 * Gives three static names for the same CurrentStrings instance. services calls getPalette on each
 * get(), so callers receive the texts current at that moment.
 */
package unnamed;

/**
 * What the app's background work reaches without a composition: the current texts.
 */
public final class AppContainer {
    public static final CurrentStrings current = CurrentStrings.INSTANCE;
    public static final CurrentStrings instance = CurrentStrings.INSTANCE;
    public static final CurrentStrings strings = CurrentStrings.INSTANCE;

    /** The texts the debug load generators' jobs are launched under (CacheTrimTask). */
    public static final java.util.function.Supplier<ResourceStrings> services = CurrentStrings.INSTANCE::getPalette;
}
