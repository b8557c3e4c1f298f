/*
 * A single shared scope object that row content runs in. It can also carry a store owner.
 */
package unnamed;

/**
 * The scope a row's content runs in (ComposableLambda's padded row hands INSTANCE to its content).
 */
public final class ComposeHolder {
    /**
     * The only instance; the constructor is private.
     */
    public static final ComposeHolder INSTANCE = new ComposeHolder();

    /** What owns the store a composition enters, where a holder has one. */
    public ManagedStoreOwner owner;

    /**
     * Private so that INSTANCE stays the only holder.
     */
    private ComposeHolder() {
    }
}
