package unnamed;

public abstract class FlowDefaults {
    /**
     * Read from the system property in the static block.
     */
    public static final int defaultConcurrency;

    static {
        // The property must lie between 1 and the int maximum, with 16 as the default.
        defaultConcurrency = (int) CursorUtils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
