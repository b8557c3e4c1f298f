package unnamed;

public abstract class FlowDefaults {
    /**
     * Always 0; the property read in the static block does not change it.
     */
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        // The property must lie between 1 and the int maximum, with 16 as the default.
        CursorUtils.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
