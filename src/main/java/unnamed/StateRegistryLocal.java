/*
 * Holds the single composition-local key, a, through which content finds the saved state owner.
 * Its default is made with the local's name.
 */
package unnamed;

/**
 * The composition local of the owner of saved state (LifecycleProvider) that content finds its
 * saved state registry through.
 */
public final class StateRegistryLocal {
    private StateRegistryLocal() {
    }

    public static final LocalThemeKey a = new LocalThemeKey(1, new LocalDensity.Missing("LocalSavedStateRegistryOwner"));
}
