/*
 * A single-field holder: the handle is set once in the constructor and never replaced, so the
 * entry always refers to the same handle values.
 */
package unnamed;

/**
 * A saved state handle kept by key among an owner's saved state handles (MapHolder): its values
 * (SavedHandleValues) are saved with the owner's state by the saved-state-handles provider
 * (SavedStateRegistryHolder).
 */
public final class ProviderEntry {
    public final SavedHandleValues handle;

    public ProviderEntry(SavedHandleValues handle) {
        this.handle = handle;
    }
}
